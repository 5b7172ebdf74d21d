package app.sync2

/** The slot types of the ad config (ResourceInfo.type) whose loaded ads AdCache keeps per placement. */
object AdTypes {

    // The type that the slot config (EntryFilter.hasTypeThreeAt) and the queue's cache check name
    private const val CACHED = "3"

    @JvmStatic
    fun isSupportedType(type: String): Boolean = type.trim() == CACHED
}
