package app.project

/** The project's own web host, which its web pages are moved onto; empty while none is set. */
object ProjectConfig {
    @JvmStatic
    var host: String = ""
}
