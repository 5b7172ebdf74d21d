/*
 * Calls static methods and reads fields by reflection, turning access checks off first. Any
 * exception is swallowed and null is returned.
 */
package app.reactive.util

object Reflector {
    fun <T> invokeStaticMethod(
        className: Class<*>,
        name: String,
        parameterTypes: Array<Class<*>>,
        vararg params: Any
    ): T? {
        try {
            // Only methods declared directly on this class are found, not inherited ones.
            return className.getDeclaredMethod(
                name,
                *parameterTypes
            ).run {
                isAccessible = true
                // The null receiver makes this a static call, and a void method yields null.
                invoke(
                    null,
                    *params
                )
            } as? T
        } catch (exception: Exception) {
            // Reflection failures are ignored; null is returned
        }

        return null
    }

    /**
     * The first argument is the instance to read from; null reads a static field.
     */
    fun <T> getFieldValue(
        className: Any?,
        clazz: Class<*>,
        name: String
    ): T? {
        try {
            return clazz.getDeclaredField(
                name
            ).run {
                isAccessible = true
                get(
                    className
                )
            } as? T
        } catch (exception: Exception) {
            // Reflection failures are ignored; null is returned
        }

        return null
    }
}
