/*
 * Holds one process-wide logging setup. A single lazily built instance keeps an optional logger
 * and a string-to-string parameter map, and the chained add, put and set methods edit that map in
 * place.
 */
package app.log

import androidx.collection.ArrayMap
import com.nativedecode.NativeDecoder

class LogConfig private constructor() {
    private var logger: ContentItem? = null
    /**
     * Adding a key that is already present replaces its old value.
     */
    private val params: MutableMap<String, String> = ArrayMap()

    fun setLogger(logger: ContentItem) {
        this.logger = logger
    }

    fun addParam(key: String, value: String): LogConfig {
        params[key] = value
        return this
    }

    fun putAllParams(params: Map<String, String>): LogConfig {
        this.params.putAll(params)
        return this
    }

    /**
     * Returns the backing map itself rather than a copy, so later additions show through to
     * callers.
     */
    fun getParams(): Map<String, String> {
        return params
    }

    fun setParams(params: Map<String, String>): LogConfig {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    companion object {
        /**
         * Renaming the getter keeps it from clashing with the getInstance() function on the JVM
         * side.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { LogConfig() }
        @JvmStatic
        fun getInstance(): LogConfig = instance
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 159)
    }

    fun getLogger(): ContentItem? {
        return logger
    }
}
