/*
 * Wraps a Logger2 held in a LazySlot, which create fills with a LogcatLogger, and rewrites the tag
 * of each log call by putting the shared tag3 text in front. tag3 gains a process suffix when one
 * resolves. The companion exposes one shared instance, and newTag returns separate JsonLogger
 * objects that keep their own tag.
 */
package app.binding.logging

import app.binding.common.util.logging.Logger2
import app.plugin.LazySlot
import app.crypto.aes.ProcessNameResolver
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

class TagLogger : LazySlot<Logger2>(), Logger2 {
    var enabled: Boolean = false
    /**
     * Only later assignments run the setter, so this initial value is stored without the process
     * suffix.
     */
    var tag3: String = NativeDecoder.decodeToString(byteArrayOf(), 54)
        set(value) {
            var v = value
            // Adds the process suffix to the tag when one is available
            val p = ProcessNameResolver.getProcessSuffix(ProcessNameResolver.getCurrentProcessName())
            if (!p.isNullOrEmpty()) {
                v = StringHelpers.appendDecodedText(byteArrayOf(), 15, StringHelpers.newBuilderFrom(v), p)
            }
            field = v
        }

    companion object {
        private val sharedInstance: TagLogger by lazy { TagLogger() }

        @JvmField
        val defaultTag: String = NativeDecoder.decodeToString(byteArrayOf(), 70)

        @JvmStatic
        fun getInstance(): TagLogger = sharedInstance

        @get:JvmName("instanceValue")
        val instance: TagLogger get() = sharedInstance
    }

    override fun create(): Logger2 = LogcatLogger()

    /**
     * Delegates to the slot's Logger2 and passes the tag as rewritten by prefixTag.
     */
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) = getOrCreate().log(
        priority, prefixTag(tag), message, t
    )

    /**
     * Reads tag3 each time it is called, so a later assignment changes the prefix of every log
     * call that follows.
     */
    private fun prefixTag(tag: String) = StringHelpers.appendDecodedStrTwo(
        byteArrayOf(), 31, StringBuilder().append(tag3), tag
    )

    fun newTag(s:String) :JsonLogger {
        return object :JsonLogger(){
            private var value = s
            override var tag: String
                get() = value
                set(v) {
                    value = v
                }
        }
    }
}
