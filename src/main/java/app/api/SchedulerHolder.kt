package app.api

import java.util.concurrent.Executor

/**
 * Holds the executor that the SDK's background work runs on, when the app's info object provides one.
 */
object SchedulerHolder {

    @JvmStatic
    var executor: Executor? = null
        private set

    @JvmStatic
    fun trySetExecutor(source: Any?) {
        if (source is Executor) {
            executor = source
        }
    }
}
