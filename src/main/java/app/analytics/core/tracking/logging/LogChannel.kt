package app.analytics.core.tracking.logging

/** The channels the analytics code logs to. */
enum class LogChannel {
    EVENTS
}
