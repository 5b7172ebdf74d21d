/*
 * Reads string settings from the params map of the current session's page result and converts them
 * to ints, booleans and arrays. A default is used when there is no result, no key or no parseable
 * value.
 */
package app.remote.config

import app.feature.api.suspend.SessionViewModel
import app.remote.ConfigStore

/**
 * RemoteConfig 远程配置读取
 *
 * 从当前会话的页面结果中取出配置表，并提供不同数据类型的获取方法
 */
object RemoteConfig {

    // 按逗号拆分配置值，并去掉每一项首尾的空白
    fun splitCsv(key: String): Array<String> {
        val raw = getString(key)
        if (raw.isEmpty()) return emptyArray()
        val parts = raw.split(',')
        if (parts.isEmpty()) return emptyArray()
        // Blank items are kept, so "1, ,2" becomes ["1", "", "2"].
        val out = ArrayList<String>(parts.size)
        for (p in parts) {
            val s = p.trim()
            out.add(s)
        }
        return out.toTypedArray()
    }

    /**
     * Any nonzero integer counts as true, so "2" gives true. Text such as "yes" fails to parse and
     * returns the given default.
     */
    fun getBoolean(key: String, default: Boolean): Boolean {
        val defaultValue = if(default) 1 else 0;
        return getInt(key, defaultValue) != 0
    }

    fun getString(key: String): String {
        return getConfigMap()?.get(key) ?: ""
    }

    fun getProvider(): Resource? {
        return SessionViewModel.getInstance().pageResult?.data
    }

    @Synchronized
    fun getConfigMap(): Map<String, String>? {
        val data: Resource? = getProvider()
        return if (data != null) data.params else null
    }

    fun getInt(key: String, default: Int): Int {
        val v = getConfigMap()?.get(key)
        if (v == null) return default
        return if(v.isEmpty()) default else v.toIntOrNull() ?: default
    }

    fun getIntArray(key: String): IntArray {
        val parts = splitCsv(key)
        if (parts.isEmpty()) return IntArray(0)
        val out = IntArray(parts.size)
        for (i in parts.indices) {
            val n = parts[i].toIntOrNull()
            // Unparseable items become 0 so positions stay aligned, e.g. "3,x,5" yields [3, 0, 5].
            out[i] = n ?: 0
        }
        return out
    }

    @JvmStatic
    var cachedConfig: String = ConfigStore.loadCachedConfig()

}
