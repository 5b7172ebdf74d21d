// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// Reads a field of an object and writes a static field, found through the project's reflection helper
// (com.bytedance.pangle.b.b.a_2); a field that is not found is a NoSuchFieldException.
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    public static Object readField(Object target, String name) throws ReflectiveOperationException {
        return find(target.getClass(), name).get(target);
    }

    public static void writeField(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        find(cls, name).set(null, value);
    }

    private static Field find(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = com.bytedance.pangle.b.b.a_2.a(cls, name);
        if (field == null) {
            throw new NoSuchFieldException(name);
        }
        return field;
    }
}
