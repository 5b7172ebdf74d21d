package app.common.lib.config.keys

/**
 * The preference keys under which the app counts its launches.
 */
object AppConfig {
    val launchCountKey: String = "launch_count"

    val timestampKey: String = "launch_time"
}
