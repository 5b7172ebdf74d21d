/*
 * Holds decoded string constants, a process-wide key/value store kept in insertion order, a
 * path-joining helper and a router shortcut. Every text field is decoded once, when the object is
 * first initialized. getValue and putValue both go through storedValues, which returns the lazily
 * created map itself, so any caller holding it can change the shared state directly.
 */
package app.deeplink

import com.nativedecode.NativeDecoder.Base64Decoder
import app.router.RouterHolder
import com.nativedecode.NativeDecoder

// 资源类，提供键值存储功能
object Resource {

    // 解码得到的字符串常量
    @JvmField val text204 = Base64Decoder.decode(byteArrayOf(), 204)
    @JvmField val text55 = Base64Decoder.decode(byteArrayOf(), 55)
    @JvmField val text135 = Base64Decoder.decode(byteArrayOf(), 135)
    @JvmField val text119 = NativeDecoder.decodeToString(byteArrayOf(), 119)
    @JvmField val text186 = NativeDecoder.decodeToString(byteArrayOf(), 186)
    @JvmField val text251 = NativeDecoder.decodeToString(byteArrayOf(), 251)
    @JvmField val text227 = Base64Decoder.decode(byteArrayOf(), 227)
    @JvmField val text199 = Base64Decoder.decode(byteArrayOf(), 199)
    @JvmField val text250 = NativeDecoder.decodeToString(byteArrayOf(), 250)
    @JvmField val text160 = Base64Decoder.decode(byteArrayOf(), 160)
    @JvmField val text153 = NativeDecoder.decodeToString(byteArrayOf(), 153)
    @JvmField val text223 = NativeDecoder.decodeToString(byteArrayOf(), 223)
    @JvmField val text233 = Base64Decoder.decode(byteArrayOf(), 233)
    @JvmField val text133 = NativeDecoder.decodeToString(byteArrayOf(), 133)
    @JvmField val text218 = NativeDecoder.decodeToString(byteArrayOf(), 218)
    @JvmField val text177 = NativeDecoder.decodeToString(byteArrayOf(), 177)
    @JvmField val text185 = Base64Decoder.decode(byteArrayOf(), 185)
    @JvmField val text148 = NativeDecoder.decodeToString(byteArrayOf(), 148)
    @JvmField val text5 = NativeDecoder.decodeToString(byteArrayOf(), 5)
    @JvmField val text98 = Base64Decoder.decode(byteArrayOf(), 98)
    @JvmField val text15 = NativeDecoder.decodeToString(byteArrayOf(), 15)
    @JvmField val text81 = NativeDecoder.decodeToString(byteArrayOf(), 81)
    @JvmField val text110 = Base64Decoder.decode(byteArrayOf(), 110)
    @JvmField val text24 = Base64Decoder.decode(byteArrayOf(), 24)
    @JvmField val text167 = NativeDecoder.decodeToString(byteArrayOf(), 167)
    @JvmField val text57 = Base64Decoder.decode(byteArrayOf(), 57)
    @JvmField val text7 = Base64Decoder.decode(byteArrayOf(), 7)
    @JvmField val text149 = Base64Decoder.decode(byteArrayOf(), 149)
    @JvmField val text150 = NativeDecoder.decodeToString(byteArrayOf(), 150)
    @JvmField val text214 = Base64Decoder.decode(byteArrayOf(), 214)

    fun storedValues(): MutableMap<String, Any> {
        return store
    }

    // 获取缓存值
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T {
        // The cast is unchecked, so a wrong T surfaces only where the result is used; a missing
        // key gives null.
        return storedValues()[key] as T
    }

    // 创建或覆盖键值对
    fun putValue(key: String, value: Any) {
        // A duplicate key replaces the earlier value but keeps that key's original position in the
        // LinkedHashMap.
        storedValues()[key] = value
    }


    /**
     * 路径拼接函数
     * @param paths 要拼接的路径部分列表（支持变长参数）
     * @return 拼接后的完整路径
     */
    fun joinPaths(vararg paths: String?): String {
        if (paths.isEmpty()) return ""

        val builder = StringBuilder()

        // No separator is inserted between parts, and null or empty parts are skipped; for
        // example, parts "a", null and "" give "a".
        paths.forEach { path ->
            if (!path.isNullOrEmpty()) {
                // 以该结尾符结束且长度大于1时，去掉最后一个字符
                val processedPath = if (path.endsWith(Base64Decoder.decode(byteArrayOf(), 7)) && path.length > 1) {
                    path.subSequence(0, path.length - 1)
                } else {
                    path
                }

                builder.append(processedPath)
            }
        }

        return builder.toString()
    }


    /**
     * lazy uses its default synchronized mode, so only the creation of the map is guarded; reads
     * and writes on the map itself take no lock.
     */
    private val store: MutableMap<String, Any> by lazy {
        LinkedHashMap<String, Any>()
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> navigateTo(action: String): T {

        // The route result is cast unchecked to T, so the type the caller expects must match what
        // navigation returns for that action.
        val builder = RouterHolder.getRouter().route(action)
        val navigation = builder.navigation()
        return navigation as T
    }

}
