/*
 * Resolves constructors, fields and methods by invoking Method handles for Class's own lookup
 * methods, which the static block finds once, instead of calling those lookups directly. Each
 * lookup makes a found member accessible and returns it. If the handle is null, the invoke throws,
 * or the result is null, the request falls through to the caching resolver in
 * com.bytedance.pangle.b.a.a_2. Members found through a handle are not cached here.
 */
package com.bytedance.pangle.b.b;

import com.bytedance.pangle.log.ZeusLogger;
import com.nativedecode.NativeDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class a_2 {
    private static Method c;
    private static Method a;
    private static Method b;
    private static Method d;

    static {
        // Look up Class's own reflection methods so they can be invoked reflectively
        try {
            // Each handle is matched by its parameter types: a takes a String, b a String and a
            // Class array, c a Class array, d a String.
            a = Class.class.getDeclaredMethod(Base64Decoder.decode(new byte[]{}, 58), String.class);
            b = Class.class.getDeclaredMethod(Base64Decoder.decode(new byte[]{}, 199), String.class, Class[].class);
            c = Class.class.getDeclaredMethod(Base64Decoder.decode(new byte[]{}, 248), Class[].class);
            d = Class.class.getDeclaredMethod(NativeDecoder.decodeToString(new byte[]{}, 181), String.class);
        } catch (Throwable e) {
            ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 15), NativeDecoder.decodeToString(new byte[]{}, 54), e);
        }
    }

    public static Constructor a(Class<?> cls, Class<?>... clsArr) {
        Constructor constructor;
        Method method = c;
        if (method != null) {
            try {
                // clsArr is wrapped in an Object[] so invoke passes it as the single Class[]
                // argument instead of spreading its elements as separate arguments.
                constructor = (Constructor) method.invoke(cls, new Object[]{clsArr});
                if (constructor != null) {
                    constructor.setAccessible(true);
                }
            } catch (Throwable e) {
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 8), NativeDecoder.decodeToString(new byte[]{}, 150) + String.format(Base64Decoder.decode(new byte[]{}, 203), cls.getName(), 1), e);
                constructor = null;
            }
        } else {
            constructor = null;
        }
        if (constructor != null) {
            return constructor;
        }
        // This fallback caches what it finds, so repeated misses here become cache hits there.
        return com.bytedance.pangle.b.a.a_2.a(cls, clsArr);
    }

    public static Field a(Class<?> cls, String str) {
        Method method = a;
        Field field = null;
        if (method != null) {
            try {
                // A name that does not exist makes the invoke throw, which is logged before the
                // fallback runs.
                field = (Field) method.invoke(cls, str);
                if (field != null) {
                    field.setAccessible(true);
                }
            } catch (Throwable e) {
                ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 229), Base64Decoder.decode(new byte[]{}, 105) + String.format(Base64Decoder.decode(new byte[]{}, 202), cls.getName(), str), e);
            }
        }
        if (field != null) {
            return field;
        }
        return com.bytedance.pangle.b.a.a_2.a(cls, str);
    }

    public static Method a(Class<?> cls, String str, Class<?>... clsArr) {
        Method method = b;
        Method found = null;
        if (method != null) {
            try {
                // With two arguments given, invoke receives str and clsArr as the two parameters,
                // so no wrapping is needed.
                found = (Method) method.invoke(cls, str, clsArr);
                if (found != null) {
                    found.setAccessible(true);
                }
            } catch (Throwable e) {
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 164), Base64Decoder.decode(new byte[]{}, 93) + String.format(NativeDecoder.decodeToString(new byte[]{}, 106), cls.getName(), str), e);
            }
        }
        if (found != null) {
            return found;
        }
        // The fallback key includes the parameter types, so overloads are cached separately.
        return com.bytedance.pangle.b.a.a_2.a(cls, str, clsArr);
    }
}
