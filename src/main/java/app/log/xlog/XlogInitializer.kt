/*
 * Startup task that creates and installs the xlog-backed logger, only in the main process, and
 * closes the log appender on destroy. It runs at default priority. Its other lifecycle hooks do
 * nothing.
 */
package app.log.xlog

import android.app.Application
import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder
import app.binding.logging.TagLogger
import app.crypto.aes.ValueStore
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority
import com.tencent.mars.xlog.Log

class XlogInitializer : AppInitTask {
    override fun getPriority(): Int = InitPriority.DEFAULT.value()

    override fun onTrimMemory(application: Application, processType: Int) = Unit
    override fun onPause(application: Application) = Unit

    /**
     * The state entry is recorded in ValueStore first, and the appender is closed only after that.
     */
    override fun onDestroy(application: Application) {
        ValueStore.logState(Base64Decoder.decode(byteArrayOf(), 98), Base64Decoder.decode(byteArrayOf(), 137))
        Log.appenderClose()
    }

    override fun onMainProcess(application: Application, mainProcess: Boolean) = Unit

    /**
     * Other processes return at once, so only the main process opens log files. The logger is
     * handed to TagLogger only after its initialize has run, so by then the appender is already
     * open.
     */
    override fun initialize(application: Application, context: Context, mainProcess: Boolean) {
        if (!mainProcess) return
        val logger = XlogConfigurer()
        logger.initialize()
        TagLogger.getInstance().setValue(logger)
    }

    companion object {
        @JvmField
        val tag = Base64Decoder.decode(byteArrayOf(), 120)
    }
}
