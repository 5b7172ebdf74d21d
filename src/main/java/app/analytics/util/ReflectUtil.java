package app.analytics.util;

import app.reflection.wrapper.Reflector;

/**
 * Reflective calls into classes that an app build may or may not hold.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    // Calls the named static method of the named class and returns its result; null when the class or the method
    // is not there or the call fails.
    public static Object invokeStatic(String className, String methodName, Object[] args) {
        try {
            return Reflector.onClass(className).call(methodName, args).getTarget();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
