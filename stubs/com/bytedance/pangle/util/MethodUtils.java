// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// Calls a static method without arguments, found through the project's reflection helper
// (com.bytedance.pangle.b.b.a_2); a method that is not found is a NoSuchMethodException.
package com.bytedance.pangle.util;

import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    public static Object invokeStaticMethod(Class<?> cls, String name) throws ReflectiveOperationException {
        Method method = com.bytedance.pangle.b.b.a_2.a(cls, name, new Class<?>[0]);
        if (method == null) {
            throw new NoSuchMethodException(name);
        }
        return method.invoke(null);
    }
}
