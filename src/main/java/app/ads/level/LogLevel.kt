package app.ads.level

/** Level of a line written through app.ads.logging.log. */
enum class LogLevel {
    DEBUG
}
