package app.ads.banner

/** How a url page that LaunchActivity opens ends up: it worked, it failed, or the page was closed or ended. */
enum class NoticeType {
    Success,
    Exception,
    Shutdown,
    Terminate
}
