package app.plugin

/** Order of the start-up tasks (AppInitTask.getPriority): a higher value runs earlier; storage comes before the rest. */
enum class InitPriority(@get:JvmName("valueInt") val value: Int) {
    DEFAULT(0),
    STORAGE(100);

    fun value(): Int = value
}
