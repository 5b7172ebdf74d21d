package app.reflection.wrapper

/**
 * A small reflection wrapper: wraps a target (an object or a class), calls a method on it by name and
 * wraps the result.
 */
class Reflector private constructor(private val target: Any?, private val type: Class<*>) {

    fun getTarget(): Any? = target

    fun call(name: String, vararg args: Any?): Reflector {
        val types = args.map { it?.javaClass ?: Any::class.java }.toTypedArray()
        return call(name, types, *args)
    }

    fun call(name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Reflector {
        val method = findMethod(type, name, parameterTypes)
        method.isAccessible = true
        val result = method.invoke(target, *args)
        return Reflector(result, result?.javaClass ?: Any::class.java)
    }

    private fun findMethod(start: Class<*>, name: String, parameterTypes: Array<Class<*>>): java.lang.reflect.Method {
        var current: Class<*>? = start
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                current.declaredMethods.firstOrNull { method ->
                    method.name == name && method.parameterTypes.size == parameterTypes.size &&
                        method.parameterTypes.indices.all { i -> wrap(method.parameterTypes[i]).isAssignableFrom(parameterTypes[i]) }
                }?.let { return it }
            }
            current = current.superclass
        }
        throw NoSuchMethodException(name)
    }

    private fun wrap(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type

    companion object {
        @JvmStatic
        fun on(target: Any): Reflector = Reflector(target, target.javaClass)

        @JvmStatic
        fun onClass(className: String): Reflector = Reflector(null, Class.forName(className))
    }
}
