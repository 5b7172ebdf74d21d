package app.filter.tags

/** The remote rule list of the ad layer: entries (key, type, value) looked up by key. */
class EntryFilter(val items: List<ResourceInfo>) {

    /** The [index]-th entry named [key], if there is one. */
    fun findFirst(key: String, index: Int): ResourceInfo? =
        items.filter { it.name == key }.getOrNull(index)

    /** Whether the [index]-th entry named [key] has type 3. */
    fun hasTypeThreeAt(key: String, index: Int): Boolean =
        findFirst(key, index)?.type?.trim() == "3"
}
