package app.live.observer

/** What AppRepository.factoryLazy makes; nothing reads it. */
class AnalyticsLogger
