package app.core.sdk.init.work.jobs

/**
 * Counts the starts of the app that ran its counting job.
 */
object CountingWorker {
    @JvmStatic
    var runCount: Int = 0
}
