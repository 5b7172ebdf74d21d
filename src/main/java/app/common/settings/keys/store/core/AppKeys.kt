package app.common.settings.keys.store.core

/**
 * Names of the settings the config models read. Like every string of the app they are hidden; none is known here,
 * so each is empty, as the decoder stand-in gives the app's other hidden names.
 */
object AppKeys {
    @JvmStatic
    fun dialogMessageTag(): String = ""

    @JvmStatic
    fun adKeysConfigName(): String = ""
}
