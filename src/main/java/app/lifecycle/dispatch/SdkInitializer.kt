package app.lifecycle.dispatch

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.fragment.ConfigManager
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.AppContext
import app.login.ui.impl.SessionStore
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.proguard.al.c
import com.bytedance.sdk.dp.proguard.by.q
import com.bytedance.sdk.dp.proguard.k.f
import com.bytedance.sdk.dp.proguard.r.b
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer {

    val logTag: String = NativeDecoder.decodeToString(byteArrayOf(), 194)

    private val initListener = DPSdkConfig.InitListener { success ->
        JsonLogger.l(SessionStore, Base64Decoder.decode(byteArrayOf(), 218),
            StringHelpers.appendDecodedFlag(byteArrayOf(), 31, StringBuilder(), success))
        initResult.postValue(success)
    }

    val initResult = MutableLiveData<Boolean>()

    private val retryCount = AtomicInteger(0)

    /** Appends [path] to the current item's callback URL when both are non-empty. */
    fun appendToBase(path: String? = null): String? {
        var fullUrl = ConfigManager.holder().currentItem?.callbackUrl
        if (!fullUrl.isNullOrEmpty() && !path.isNullOrEmpty()) {
            val builder = StringHelpers.newBuilderFrom(fullUrl)
            fullUrl = StringHelpers.appendDecoded(byteArrayOf(), 149, builder, path)
        }
        return fullUrl
    }

    fun init(context: Context, url: String?) {
        JsonLogger.l(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 4),
            StringHelpers.appendDecoded(byteArrayOf(), 204, StringBuilder(), url))

        val overLimit = retryCount.get() >= 3
        if (overLimit) {
            JsonLogger.logMessage(SessionStore,
                NativeDecoder.decodeToString(byteArrayOf(), 160),
                StringHelpers.finishDecoded(byteArrayOf(), 37,
                    StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 135)).append(retryCount.get()))
            )
            return
        }

        val sdkConfigBuilder = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(initListener)
            .build()
        val initSuccess = try {
            val fullConfig = if (url.isNullOrEmpty()) {
                JsonLogger.l(SessionStore, Base64Decoder.decode(byteArrayOf(), 18), Base64Decoder.decode(byteArrayOf(), 95))
                null
            } else {
                b.a(q.a(url))
            }
            if (fullConfig != null) {
                // Hands the parsed config to a static method looked up by reflection
                val clazz: Class<*> = Class.forName(Base64Decoder.decode(byteArrayOf(), 148))
                val initMethod = clazz.getDeclaredMethod(
                    NativeDecoder.decodeToString(byteArrayOf(), 128),
                    c::class.java
                )
                initMethod.isAccessible = true
                initMethod.invoke(clazz, fullConfig)
                true
            } else {
                JsonLogger.l(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 125), NativeDecoder.decodeToString(byteArrayOf(), 153))
                false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
        if (initSuccess) {
            DPSdk.init(context, NativeDecoder.decodeToString(byteArrayOf(), 170), sdkConfigBuilder)
        } else {
            val assetName = run {
                var assetName = findAssetName(NativeDecoder.decodeToString(byteArrayOf(), 6), Base64Decoder.decode(byteArrayOf(), 233), Base64Decoder.decode(byteArrayOf(), 117), Base64Decoder.decode(byteArrayOf(), 172), NativeDecoder.decodeToString(byteArrayOf(), 47))
                if (assetName.isNullOrEmpty()) {
                    assetName = findAssetName(Base64Decoder.decode(byteArrayOf(), 198), Base64Decoder.decode(byteArrayOf(), 106), NativeDecoder.decodeToString(byteArrayOf(), 40), NativeDecoder.decodeToString(byteArrayOf(), 123), Base64Decoder.decode(byteArrayOf(), 20), NativeDecoder.decodeToString(byteArrayOf(), 80), NativeDecoder.decodeToString(byteArrayOf(), 13))
                }
                assetName ?: ""
            }
            JsonLogger.l(SessionStore, Base64Decoder.decode(byteArrayOf(), 17),
                StringHelpers.appendDecoded(byteArrayOf(), 38, StringBuilder(), assetName))
            DPSdk.init(context, assetName, sdkConfigBuilder)
        }

        val resultBuilder = StringBuilder()
        StringHelpers.appendFlag(byteArrayOf(), 0, resultBuilder, initSuccess)
        JsonLogger.l(SessionStore, Base64Decoder.decode(byteArrayOf(), 243),
            resultBuilder.append(Base64Decoder.decode(byteArrayOf(), 76)).append(f.a.d).toString())
    }

    private fun findAssetName(vararg variants: String): String? {
        return try {
            val fullName = variants.joinToString("")
            val assetsList = AppContext.context.assets.list("")
            assetsList?.find { it == fullName }
        } catch (e: Exception) { e.printStackTrace(); null }
    }

}
