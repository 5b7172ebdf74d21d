package app.font.core

/**
 * The event log of the weather views: each event line goes to [AppLog].
 */
object AnalyticsLogger {

    fun events(message: String) {
        AppLog.logDefault(message)
    }
}
