package app.config

import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.host.listener.BoolListener
import app.core.host.listener.FlagListener
import app.log2.Log2
import com.nativedecode.NativeDecoder

class ResultLoader {

    @Deprecated("use withParams")
    fun withKey(key: String): ResultLoader {
        Log2.debug(Base64Decoder.decode(byteArrayOf(), 172))
        return this
    }

    fun load(): String {
        return loader?.namer?.call() ?: fallbackValue
    }

    var loader: ContentItem? = null

    lateinit var callback: FlagListener

    private var fallbackValue = Base64Decoder.decode(byteArrayOf(), 35)

    @Deprecated("use withParams")
    fun withFlag(flag: Boolean): ResultLoader {
        Log2.debug(NativeDecoder.decodeToString(byteArrayOf(), 227))
        return this
    }

    fun attachLoader(loader: ContentItem): ResultLoader {
        this.loader = loader
        this.fallbackValue = loader.namer.call()
        return this
    }

    @Deprecated("use withParams")
    fun withClass(clazz: Class<*>): ResultLoader {
        Log2.debug(NativeDecoder.decodeToString(byteArrayOf(), 149))
        return this
    }

    fun getTargetClass(): Class<*>? {
        return loader?.intentProvider?.call()
    }

    fun getConfig(): Point2? {
        return loader?.source
    }

    fun isReady(): Boolean {
        return loader?.isRequired ?: false
    }

    @Deprecated("use withParams")
    fun withConfig(config: Point2): ResultLoader {
        Log2.debug(Base64Decoder.decode(byteArrayOf(), 145))
        return this
    }

    fun isLoaded(): Boolean {
        return loader?.isPersisted ?: false
    }

    lateinit var handler: BoolListener

    companion object {

        @JvmField
        val tag = Base64Decoder.decode(byteArrayOf(), 148)

        private val lazyInstance =
            lazy { ResultLoader() }

        val instance: ResultLoader
            get() = lazyInstance.value
    }
}
