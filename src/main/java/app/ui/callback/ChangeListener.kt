package app.ui.callback

/**
 * A tab's custom view that shows an on/off flag and a number (TabController.setTabFlag / setTabValue hand them on).
 */
interface ChangeListener {
    fun onEnabledChanged(enabled: Boolean)

    fun onIndexChanged(index: Int)
}
