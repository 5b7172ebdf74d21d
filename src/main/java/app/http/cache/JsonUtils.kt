/*
 * Wraps Gson conversion in try/catch so a parse or serialization failure prints its stack trace
 * and returns null instead of throwing. Each call builds a new Gson instance.
 */
package app.http.cache

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Utility class for handling Gson operations with error handling.
 */
@Suppress("SpellCheckingInspection")
object JsonUtils {
    /**
     * The Type form suits generic targets such as lists, which a plain Class cannot express.
     */
    fun <T : Any> String.fromJson4(typeOfT: Type): T?{
        return try {
            Gson().fromJson(this, typeOfT)
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }
    fun toJson3(any: Any):String?{
        return try {
            Gson().toJson(any)
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }
    fun <T: Any> String.fromJsonClass(any: Class<T>):T?{
        return try {
            Gson().fromJson(this,any)
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }
}
