package app.log

/** The logger that LogConfig may hold: it adds its extra header values to DeviceHeaders. */
interface ContentItem {
    fun getExtras(): Map<String, String>?
}
