// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Reads and writes an object's field by name (declared on its class or a superclass); a missing field reads null and
// is not written.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    private static Field find(Object target, String name) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static Object getField(Object target, String name) {
        Field field = find(target, name);
        try {
            return field == null ? null : field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static void setField(Object target, String name, Object value) {
        Field field = find(target, name);
        if (field == null) return;
        try {
            field.set(target, value);
        } catch (IllegalAccessException ignored) {
        }
    }
}
