package app.analytics.util;

import java.lang.reflect.Method;

/**
 * Reflective calls into classes that an app build may or may not hold.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    // Calls the named static method (the first of that name taking as many arguments) of the named class and returns
    // its result; null when the class or the method is not there or the call fails.
    public static Object invokeStatic(String className, String methodName, Object[] args) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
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
