package ads.config.model

/** The wake-up control block of the remote config (Resource.wkControl); the app reads none of its fields. */
class WakeUpConfig
