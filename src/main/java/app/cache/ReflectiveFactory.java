/*
 * Creates an instance of a class by reflection, picking a public constructor whose parameters fit
 * the runtime types of the given arguments; toPrimitive lets boxed arguments match primitive
 * parameters. When no constructor matches or construction throws, it logs through
 * Logger2.defaultLogger and returns null instead of throwing.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.lang.reflect.Constructor;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ReflectiveFactory {
    public static Object instantiate(@NonNull Class<?> cls, @Nullable Object... args) {
        Object newInstance;
        try {
            // A null varargs array becomes one null argument, so only a one-parameter constructor
            // with a non-primitive parameter can match.
            if (args == null) {
                args = new Object[]{null};
            }
            Logger2.defaultLogger.w(Base64Decoder.decode(new byte[]{}, 33), cls.getSimpleName(), args.length);
            // An empty argument list goes straight to Class.newInstance, which needs an accessible
            // no-arg constructor.
            if (args.length == 0) {
                return cls.newInstance();
            }
            // Use the first public constructor whose parameter types accept the given arguments
            for (Constructor<?> constructor : cls.getConstructors()) {
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                boolean matches = true;
                if (parameterTypes.length == args.length) {
                    int i = 0;
                    while (true) {
                        if (i >= parameterTypes.length) {
                            break;
                        }
                        Class<?> paramType = parameterTypes[i];
                        Class<?> argType = args[i] != null ? args[i].getClass() : null;
                        // A null argument fits any non-primitive parameter. Otherwise the type
                        // must be equal, a supertype, or the same after unboxing: an Integer
                        // argument passes an int parameter because toPrimitive maps both to int.
                        if (argType == null ? paramType.isPrimitive() : !(paramType == argType || paramType.isAssignableFrom(argType) || toPrimitive(paramType) == toPrimitive(argType))) {
                            matches = false;
                            break;
                        }
                        i++;
                    }
                    if (matches) {
                        // The first match in getConstructors order wins, and that order is
                        // unspecified, so overlapping signatures may resolve to either
                        // constructor.
                        return constructor.newInstance(args);
                    }
                }
            }
            Logger2.defaultLogger.e(NativeDecoder.decodeToString(new byte[]{}, 161), cls);
            newInstance = null;
        } catch (Exception e) {
            Logger2.defaultLogger.e(NativeDecoder.decodeToString(new byte[]{}, 207), cls, e);
            newInstance = null;
        }
        return newInstance;
    }

    public static Class<?> toPrimitive(Class<?> cls) {
        if (cls == Byte.class) {
            return Byte.TYPE;
        }
        if (cls == Short.class) {
            return Short.TYPE;
        }
        if (cls == Integer.class) {
            return Integer.TYPE;
        }
        if (cls == Long.class) {
            return Long.TYPE;
        }
        if (cls == Float.class) {
            return Float.TYPE;
        }
        if (cls == Double.class) {
            return Double.TYPE;
        }
        if (cls == Character.class) {
            return Character.TYPE;
        }
        return cls == Boolean.class ? Boolean.TYPE : cls;
    }
}
