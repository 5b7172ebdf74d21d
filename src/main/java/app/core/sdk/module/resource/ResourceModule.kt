package app.core.sdk.module.resource

/** A module of the SDK that holds resources; reset once the SDK has started. */
interface ResourceModule {
    fun reset()
}
