package app.core.sdk.module.watcher

/** A module of the SDK that watches the app; released once the SDK has started. */
interface WatcherModule {
    fun release()
}
