package app.analytics.util;

import java.lang.reflect.Method;

/** Calls a static method named by its class and method name. */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    /** Calls [methodName] of [className] with [args]; null when the class or method is not found or the call fails. */
    public static Object invokeStatic(String className, String methodName, Object[] args) {
        try {
            Class<?> cls = Class.forName(className);
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
