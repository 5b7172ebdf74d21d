/*
 * Sets up the native xlog file logger and adapts it to the app's Logger2 interface. Constructing
 * an instance loads the native libraries. initialize then builds the config, installs the Xlog
 * implementation, opens the appender and watches foreground state so that logs are flushed when
 * the app goes inactive. After that, log sends each message to the matching xlog Log call by
 * level.
 */
package app.log.xlog

import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import app.binding.common.util.logging.Logger2
import app.binding.logging.TagLogger
import app.lifecycle.OneShotObserver
import app.crypto.aes.AppContext
import app.autosize.config.AirQuality
import com.nativedecode.NativeDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

class XlogConfigurer : Logger2 {

    companion object {
        /**
         * Decoded once when the companion is loaded, and exposed as a plain static field for Java
         * callers.
         */
        @JvmField
        val tag = Base64Decoder.decode(byteArrayOf(), 41)

        /**
         * Receives the foreground state. On false it forces a synchronous flush, so buffered
         * entries reach the file before the app sits in the background.
         */
        private fun flushWhenInactive(active: Boolean) {
            if (!active) {
                Log.appenderFlushSync(false)
            }
        }
    }

    /**
     * Both native libraries must be loaded before configureXlog touches Xlog or Log, so loading
     * happens in the constructor, ahead of initialize.
     */
    init {
        System.loadLibrary(NativeDecoder.decodeToString(byteArrayOf(), 203))
        System.loadLibrary(NativeDecoder.decodeToString(byteArrayOf(), 182))
    }

    private fun configureXlog() {
        val xLogConfig = Xlog.XLogConfig()
        val context: Context = AppContext.context

        // Prefers the external cache dir and falls back to the internal cache dir when that is
        // null, then appends a decoded subdirectory name.
        val logDir = File(
            context.getExternalCacheDir()
                ?: context.getCacheDir(), NativeDecoder.decodeToString(byteArrayOf(), 32)
        )
        val logNamePrefix = TagLogger.getInstance().tag3

        xLogConfig.mode = 0
        xLogConfig.logdir = logDir.getAbsolutePath()
        xLogConfig.nameprefix = logNamePrefix
        xLogConfig.compressmode = 0
        xLogConfig.compresslevel = 0
        xLogConfig.cachedir = ""
        xLogConfig.cachedays = 0
        xLogConfig.level = 0

        // Log files are kept for seven days
        Xlog().apply {
            // 1440 minutes times 60 times 7 gives 604800, the seven-day limit counted in seconds.
            // The instance is then installed with Log.setLogImp, which comes before appenderOpen
            // below.
            setMaxAliveTime(0L, 7L.let { 1440 * 60L * it })
        }.also(Log::setLogImp)

        Log.setConsoleLogOpen(TagLogger.getInstance().enabled)

        // Opens the file appender with the values set above; the config object only carries them
        // into this call.
        Log.appenderOpen(
            xLogConfig.level,
            xLogConfig.mode,
            xLogConfig.cachedir,
            xLogConfig.logdir,
            xLogConfig.nameprefix,
            xLogConfig.cachedays
        )
    }

    /**
     * When an exception is given, a decoded separator and the full stack trace are appended to the
     * message before dispatch. The tag passes through unchanged.
     */
    override fun log(level: Int, tag: String, msg: String, exception: Throwable?) {
        val tag2 = tag
        var msg2 = msg
        exception?.let {
            msg2 = StringHelpers.newBuilderFrom(msg2)
                .append(Base64Decoder.decode(byteArrayOf(), 189))
                .append(Log2.stackTraceOf(it))
                .toString()
        }
        // Levels follow the android.util.Log priority values
        when (level) {
            // Example: priority 4 (info), 7 (assert) or any unknown value falls through to Log.i.
            2 -> Log.v(tag2, msg2)
            3 -> Log.d(tag2, msg2)
            5 -> Log.w(tag2, msg2)
            6 -> Log.e(tag2, msg2)
            else -> Log.i(tag2, msg2)
        }
    }

    /**
     * Configuration runs first, so the appender is open before the flush observer can fire.
     * observeForever registers without a lifecycle owner, so the observer stays attached
     * independent of any screen.
     */
    fun initialize() {
        configureXlog()
        val execute =  OneShotObserver<Boolean>{ active -> flushWhenInactive(active) }
        AirQuality.getInstance().foreground.observeForever(execute)
    }
}
