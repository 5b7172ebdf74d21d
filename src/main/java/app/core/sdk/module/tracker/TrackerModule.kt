package app.core.sdk.module.tracker

/** A module of the SDK that tracks the app; released once the SDK has started. */
interface TrackerModule {
    fun release()
}
