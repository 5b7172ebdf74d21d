/*
 * Wraps Gson parsing and serialization. Each call creates a new Gson, and when Gson throws, the
 * helper prints the stack trace and returns null. Empty json also parses to null.
 */
package app.crypto.aes

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {

    /***
     * @param json  json 字符串
     * @param type Type
     */
    fun <T> fromJson3(json: String, type: Type): T? {
        try {
            val gson = Gson()
            // A Type, unlike a Class, can carry generic arguments such as a list element type.
            return gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> fromJson2(json: String, clz: Class<T>): T? {
        try {
            val gson = Gson()
            return gson.fromJson(json, clz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun toJson2(bean: Any): String? {
        try {
            val gson = Gson()
            return gson.toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
