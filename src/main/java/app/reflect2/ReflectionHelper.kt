/*
 * Reads fields and invokes methods by name through reflection on one class held in shared state,
 * so setTargetClass must be called before getField or call, and that class stays in effect for
 * every later lookup. Each public call first searches the class's own declared members of any
 * visibility, then its public members including inherited ones. It makes the member found
 * accessible, then reads or invokes it on obj, or statically when obj is null. Every failure is
 * logged and returned as null.
 */
package app.reflect2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * ReflectionHelper — lấy field & gọi method qua reflection
 */
object ReflectionHelper {
    private val logTag = Base64Decoder.decode(byteArrayOf(), 125);
    /**
     * Null until setTargetClass runs; with no class set, both lookups throw, are caught, and
     * return null.
     */
    private var targetClass: Class<*>? = null

    // ---- Public API ----
    fun setTargetClass(clazz: Class<*>): ReflectionHelper {
        targetClass = clazz
        return this
    }

    fun <T> getField(obj: Any? = null, name: String): T? {
        return try {
            findField(name)?.get(obj) as T?
        } catch (e: Exception) {
            Log2.verboseTagged(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    22),
                Base64Decoder.decode(byteArrayOf(), 43) + e.message
            )
            null
        }
    }

    fun <T> call(obj: Any? = null, methodName: String, args: Array<out Any>): T? {
        return try {
            findMethod(methodName, argTypesOf(args))?.invoke(obj, *args) as T?
        } catch (e: Exception) {
            Log2.verboseTagged(
                Base64Decoder.decode(byteArrayOf(),
                    90), NativeDecoder.decodeToString(byteArrayOf(), 77
                ) + e.message)
            null
        }
    }

    // ---- Internal helpers ----
    private fun findField(name: String): Field? {
        return try {
            targetClass!!.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: Exception) {
            try {
                targetClass!!.getField(name).apply {
                    isAccessible = true
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                null
            }
        }
    }

    private fun findMethod(name: String, paramTypes: Array<Class<*>>): Method? {
        return try {
            targetClass!!.getDeclaredMethod(name, *paramTypes).apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            try {
                targetClass!!.getMethod(name, *paramTypes).apply {
                    isAccessible = true
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                null
            }
        }
    }

    private fun argTypesOf(args: Array<out Any>): Array<Class<*>> {
        // Example: arguments 5 and "a" give int and String, because javaPrimitiveType is non-null
        // only for boxed primitive types, so a target method must declare primitive parameters for
        // numeric arguments.
        return args.map { it::class.javaPrimitiveType ?: it::class.java }.toTypedArray()
    }
}
