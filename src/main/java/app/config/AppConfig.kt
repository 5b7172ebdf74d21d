package app.config

/**
 * The names of the two content-tab events that app.analytics.event.EventReporter sends: the entry event when the
 * tab's plugin loads and the message when it opens. No file holds them (the app's other event names are hidden
 * strings), so they are empty here.
 */
object AppConfig {
    @JvmStatic
    fun getEntryValue(): String = ""

    @JvmStatic
    fun getOpenMessage(): String = ""
}
