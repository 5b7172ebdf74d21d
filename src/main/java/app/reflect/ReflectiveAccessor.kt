/*
 * Invokes methods and reads fields by name on one target class through Java reflection, including
 * non-public members. An accessor gets its target from forClass; call and getField then look the
 * member up, mark it accessible, and invoke or read it. Lookup failures are printed and give null,
 * and failures in invoke or get are logged and also give null, so callers get null instead of an
 * exception.
 */
package app.reflect

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

class ReflectiveAccessor {
    
    private var targetClass: Class<*>? = null
    
    companion object Factory {
        private val TAG = NativeDecoder.decodeToString(byteArrayOf(), 182)
        
        fun forClass(klass: Class<*>): ReflectiveAccessor {
            return ReflectiveAccessor().apply { targetClass = klass }
        }
    }
    
    // Tries declared methods first, then public (including inherited) ones.
    private fun findMethod(name: String, argTypes: Array<Class<*>>): Method? {
        var method: Method? = null
        try {
            // If forClass was not used, targetClass!! throws here and again in the fallback, so
            // the method returns null.
            method = targetClass!!.getDeclaredMethod(name, *argTypes)
            method.isAccessible = true
        } catch (e: Exception) {
            try {
                method = targetClass!!.getMethod(name, *argTypes)
                method.isAccessible = true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return method
    }
    
    private fun getArgTypes(args: Array<out Any>): Array<Class<*>> {
        // Matching uses each argument's exact runtime class: passing 5 gives java.lang.Integer, so
        // only a method declared with an Integer parameter is found.
        return args.map { it.javaClass }.toTypedArray<Class<*>>()
    }
    
    // Tries declared fields first, then public (including inherited) ones.
    private fun findField(name: String): Field? {
        var field: Field? = null
        try {
            field = targetClass!!.getDeclaredField(name)
            field.isAccessible = true
        } catch (e: Exception) {
            try {
                field = targetClass!!.getField(name)
                field.isAccessible = true
            } catch (fallbackEx: Exception) {
                fallbackEx.printStackTrace()
            }
        }
        return field
    }
    
    fun <T> call(receiver: Any? = null, methodName: String, vararg args: Any): T? {
        try {
            val argTypes = getArgTypes(args)
            val method = findMethod(methodName, argTypes)
            // A null receiver suits static methods only. With T erased, as? T does not check the
            // type, and null also comes back from void methods.
            return method?.invoke(receiver, *args) as? T
        } catch (e: Exception) {
            Log2.verboseTagged(
                Base64Decoder.decode(byteArrayOf(), 35),
                Base64Decoder.decode(byteArrayOf(), 44) + e.message
            )
        }
        return null
    }
    
    fun <T> getField(receiver: Any? = null, fieldName: String): T? {
        try {
            val field = findField(fieldName)
            // A null receiver reads static fields, and null is also returned when the field's
            // value is null.
            return field?.get(receiver) as? T
        } catch (e: Exception) {
            Log2.verboseTagged(
                Base64Decoder.decode(byteArrayOf(), 110),
                Base64Decoder.decode(byteArrayOf(), 140) + e.message
            )
        }
        return null
    }
}
