package app.filter.tags

/** The remote rule list of the ad layer: entries (key, type, value) looked up by key. */
class EntryFilter(val items: List<ResourceInfo>) {

    /** The first entry whose field [index] (0 name, 1 type, 2 path: the lists AdCache reads) is [key], if there is one. */
    fun findFirst(key: String, index: Int): ResourceInfo? =
        items.firstOrNull { key == when (index) { 1 -> it.type; 2 -> it.path; else -> it.name } }

    /** Whether the entry that [findFirst] gives for [key] and [index] has type 3. */
    fun hasTypeThreeAt(key: String, index: Int): Boolean =
        findFirst(key, index)?.type?.trim() == "3"
}
