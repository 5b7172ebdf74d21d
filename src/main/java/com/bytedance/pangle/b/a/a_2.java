/*
 * Keeps process-wide caches of reflected constructors, fields and methods, each keyed by a string
 * built from the class name, the member name and, for constructors and methods, the parameter
 * types. Each lookup reads its map under that map's own lock and returns a hit after making it
 * accessible. On a miss it asks b to resolve the member, stores a non-null result and returns it,
 * or logs and returns null if b throws. When the class loads, the static block writes null into
 * one static field of b.
 */
package com.bytedance.pangle.b.a;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;
import com.nativedecode.NativeDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;

public final class a_2 {

    /**
     * 缓存的 Class
     */
    private static Map<String, Class> d;

    /**
     * 缓存的构造方法
     */
    private static Map<String, Constructor> c;

    /**
     * 缓存的字段
     */
    private static Map<String, Field> a;

    /**
     * 缓存的方法
     */
    private static Map<String, Method> b_3;
    static {
        HashMap hashMap = new HashMap();
        a = hashMap;
        b_3 = new HashMap();
        c = new HashMap();
        d = new HashMap();
        // The maps are created before this try, so a failed field write is only reported and the
        // caches still work.
        try {
            // Reset a static field of b to null
            FieldUtils.writeField(b.class, Base64Decoder.decode(new byte[]{}, 166), null);
            ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 227), Base64Decoder.decode(new byte[]{}, 41));
        } catch (Exception e) {
            ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[]{}, 60), NativeDecoder.decodeToString(new byte[]{}, 232), e);
        }
    }

    /**
     * Constructors are keyed with a fixed decoded string in the member-name slot, so they use the
     * same key format as methods.
     */
    public static Constructor a(Class<?> cls, Class<?>... clsArr) {
        String buildKey = b(cls, NativeDecoder.decodeToString(new byte[]{}, 5), clsArr);
        Constructor constructor;
        // The lock covers only the map access; resolution runs outside it, so two threads that
        // miss at once may both resolve, and the later put replaces the earlier entry.
        synchronized (c) {
            constructor = c.get(buildKey);
        }
        if (constructor != null) {
            // Accessibility is checked on every hit because the cached object is shared and
            // returned to each caller.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        }
        try {
            Constructor resolved = b.a(cls, clsArr);
            // Null results are not cached, so a constructor that b cannot find is resolved again
            // on every call.
            if (resolved != null) {
                synchronized (c) {
                    c.put(buildKey, resolved);
                }
            }
            return resolved;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 5), Base64Decoder.decode(new byte[]{}, 106) + String.format(NativeDecoder.decodeToString(new byte[]{}, 220), cls.getName()), e);
            return null;
        }
    }

    public static Field a(Class<?> cls, String str) {
        StringBuilder sb = new StringBuilder().append(cls.getName());
        // The field key is built here rather than through b(...), so it has no parameter part: the
        // class name, a decoded separator, then the field name.
        String key = StringHelpers.appendAndBuild(new byte[]{-93}, 108, sb, str);
        Field field;
        synchronized (a) {
            field = a.get(key);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        try {
            Field resolved = b.a(cls, str);
            if (resolved != null) {
                synchronized (a) {
                    a.put(key, resolved);
                }
            }
            return resolved;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 232), Base64Decoder.decode(new byte[]{}, 202) + String.format(Base64Decoder.decode(new byte[]{}, 24), cls.getName(), str), e);
            return null;
        }
    }

    public static Method a(Class<?> cls, String str, Class<?>... clsArr) {
        String buildKey = b(cls, str, clsArr);
        Method method;
        synchronized (b_3) {
            method = b_3.get(buildKey);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        try {
            // Same cache pattern as the constructor and field lookups, with the key from b(cls,
            // str, clsArr).
            Method resolved = b.a(cls, str, clsArr);
            if (resolved != null) {
                synchronized (b_3) {
                    b_3.put(buildKey, resolved);
                }
            }
            return resolved;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 247), Base64Decoder.decode(new byte[]{}, 41) + String.format(Base64Decoder.decode(new byte[]{}, 199), cls.getName(), str), e);
            return null;
        }
    }

    /**
     * Builds the key in order: class name, then the member name appended through StringHelpers,
     * then each parameter type name followed by a decoded separator. For String.length() with no
     * parameters, the tail is java.lang.Void, so null and empty parameter arrays give the same
     * key.
     */
    private static String b(Class<?> cls, String str, Class<?>... clsArr) {
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getName());
        StringHelpers.appendTo(new byte[]{}, 120, sb, str);
        if (clsArr == null || clsArr.length <= 0) {
            sb.append(Void.class.getName());
        } else {
            for (Class<?> paramType : clsArr) {
                sb.append(paramType.getName());
                sb.append(Base64Decoder.decode(new byte[]{}, 163));
            }
        }
        return sb.toString();
    }
}
