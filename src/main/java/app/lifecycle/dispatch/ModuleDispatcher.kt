/*
 * Forwards lifecycle and state calls to each plugin that ConfigManager lists under a given key,
 * looking the list up again on every call. The object keeps no state of its own, and plugins are
 * called in the order of the returned list.
 */
package app.lifecycle.dispatch

import android.content.Context
import app.ads.fragment.ConfigManager
import app.ads.plugin.HotNewsItem
import app.ads.plugin.PluginLifecycle
import app.filter.tags.ReaderState

object ModuleDispatcher {

    /**
     * A null result means no list is registered for the key, and the callers' safe calls then do
     * nothing.
     */
    private fun findModules(key: String): List<PluginLifecycle>? =
        ConfigManager.getInstance().getItems(key)

    fun dispatchCreate(key: String) {
        findModules(key)?.forEach { it.onCreate() }
    }

    fun dispatchResume(key: String) {
        findModules(key)?.forEach { it.onResume() }
    }

    fun dispatchPause(key: String, context: Context, state: ReaderState) {
        findModules(key)?.forEach { it.initPlugin(context, state) }
    }

    fun dispatchDestroy(key: String) {
        findModules(key)?.forEach { it.onDestroy() }
    }

    // Falls back to the first non-empty plugin name registered under any key.
    fun findFirstValue(key: String): String {
        // A missing list and a list whose names are all empty both give an empty string here, so
        // both cases take the fallback.
        val match = findModules(key)?.firstOrNull { it.pluginName.isNotEmpty() }?.pluginName.orEmpty()
        return if (match.isNotEmpty()) {
            match
        } else {
            // Keys are scanned in the map's iteration order. The result is empty when no key holds
            // a named plugin.
            ConfigManager.getInstance().itemsByKey.values.firstNotNullOfOrNull { list ->
                list.firstOrNull { it.pluginName.isNotEmpty() }?.pluginName
            }.orEmpty()
        }
    }

    fun dispatchStart(key: String, context: Context, item: HotNewsItem) {
        findModules(key)?.forEach { it.attachPlugin(context, item) }
    }

    fun dispatchInit(key: String, context: Context, item: HotNewsItem) {
        findModules(key)?.forEach { it.detachPlugin(context, item) }
    }

    fun dispatchConfigure(key: String, context: Context, state: ReaderState) {
        findModules(key)?.forEach { it.loadPlugin(context, state) }
    }

    fun dispatchSetup(key: String, context: Context, state: ReaderState) {
        findModules(key)?.forEach { it.openPlugin(context, state) }
    }

    fun notifyStateChanged(key: String, index: Int, visible: Boolean, focused: Boolean) {
        findModules(key)?.forEach { it.onConfigChanged(index, visible, focused) }
    }

    fun notifyVisibilityChanged(key: String, index: Int, visible: Boolean) {
        findModules(key)?.forEach { it.setPluginVisible(index, visible) }
    }
}
