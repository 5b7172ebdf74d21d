package app.log

/** What LogRouter hands each logging call on to: LogcatWriter by default, or the reporter registered in its place. */
interface AnalyticsLogger {
    fun logVerbose(level: Int)
    fun logInfo(level: Int)
    fun logEvent(event: String, params: Map<String, String>)
    fun logError(level: Int)
    fun send(type: String)
}
