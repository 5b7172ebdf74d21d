/*
 * Reads Android system properties by reflectively calling a private static String-keyed method on
 * Build. initMethod resolves that method once with double-checked locking and caches it, and
 * getProperty invokes it, turning every failure or null into an empty string. getDeviceSerial
 * picks a key from the RomChecks results and passes it to getProperty.
 */
package app.config.xml;

import android.os.Build;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 系统属性读取
 */
public class SystemPropertyReader {
    public static final String PROP_KEY_1 = NativeDecoder.decodeToString(new byte[]{}, 97);
    public static final String PROP_KEY_2 = NativeDecoder.decodeToString(new byte[]{}, 65);
    public static final String PROP_KEY_3 = Base64Decoder.decode(new byte[]{}, 200);
    public static final String PROP_KEY_4 = Base64Decoder.decode(new byte[]{}, 165);

    private Method cachedMethod; // 已缓存的方法

    /**
     * 初始化方法
     */
    private void initMethod() {
        if (cachedMethod == null) {
            synchronized (this) {
                // The second check inside the lock keeps concurrent first callers from repeating
                // the reflective lookup.
                if (cachedMethod != null) {
                    return;
                }
                Method tmpMethod = null;
                Class clazz;
                try {
                    clazz = Build.class;
                    tmpMethod = clazz.getDeclaredMethod(NativeDecoder.decodeToString(new byte[]{}, 218), String.class);
                } catch (NoSuchMethodException e) {
                    // When the lookup fails, cachedMethod stays null, so each later call retries
                    // the lookup and getProperty returns "".
                    e.printStackTrace();
                }
                if (tmpMethod != null) {
                    // Required because the method is not public.
                    tmpMethod.setAccessible(true);
                    cachedMethod = tmpMethod;
                }
            }
        }
    }

    /**
     * 按 ROM 类型选取属性键并读取对应的系统属性
     * @return 属性值，为空或为无效值时返回空字符串
     */
    public String getDeviceSerial() {
        String resp = "";
        // The checks are not exclusive: if several match, the last matching one sets the key. If
        // none match, the empty key is looked up.
        if (RomChecks.isPrimaryRom()) {
            resp = NativeDecoder.decodeToString(new byte[]{}, 27);
        }
        if (RomChecks.isSecondaryRom()) {
            resp = NativeDecoder.decodeToString(new byte[]{}, 255);
        }
        if (RomChecks.isTertiaryRom()) {
            resp = NativeDecoder.decodeToString(new byte[]{}, 247);
        }
        if (RomChecks.isQuaternaryRom()) {
            resp = NativeDecoder.decodeToString(new byte[]{}, 88);
        }
        //通过系统属性读取
        resp = getProperty(resp);
        // Both an empty result and this one decoded value are reported as "".
        if (TextUtils.isEmpty(resp) || Base64Decoder.decode(new byte[]{}, 113).equals(resp)) {
            return "";
        }
        return resp;
    }

    /**
     * 读取系统属性
     * @param key 属性键值
     * @return 属性键获取的属性值，没获取到默认返回空字符串
     */
    public String getProperty(String key) {
        initMethod();
        if (cachedMethod != null) {
            Object tmp;
            try {
                // The receiver is null because the method is static.
                tmp = cachedMethod.invoke(null, key);
            } catch (IllegalAccessException e) {
                tmp = null;
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                tmp = null;
                e.printStackTrace();
            }
            String resp = "";
            // A null result, including after either reflection exception, leaves the empty
            // default.
            if (tmp != null) {
                resp = (String) tmp;
            }
            return resp;
        } else {
            return "";
        }
    }
}
