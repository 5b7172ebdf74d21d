/*
 * Gathers device, screen and network facts as static helpers on a class that cannot be
 * instantiated. Telephony identifiers (device id, subscriber id, IMEI list) are read only at SDK
 * 28 or below, and only when ContextCompat reports the permission as granted; each falls back to
 * an empty string or empty list on denial or on any exception. Screen size uses window metrics
 * from API 30 (R) and the display's real size below it, then falls back to DisplayMetrics. Root
 * and emulator checks probe file paths and class names built from decoded strings, and property
 * reads go through reflection on Build.
 */
package app.analytics.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.nativedecode.NativeDecoder;

import app.display.insets.SafeAreaInsets;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public final class DeviceInfo {
    /**
     * Private constructor keeps the class static-only.
     */
    private DeviceInfo() {
    }

    /**
     * Finds the interface that holds the first qualifying address from getLocalIpAddress and
     * formats its hardware address as uppercase hex pairs joined by colons. If no address is
     * found, the interface or hardware address is null, or anything throws, the empty catch leaves
     * the decoded default as the result.
     */
    public static String getMacAddress() {
        String macSerial = Base64Decoder.decode(new byte[]{}, 0x01);
        try {
            InetAddress ip = getLocalIpAddress();
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);
            byte[] mac = network.getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masking with 0xFF turns a signed byte such as -86 into 170, so toHexString
                // yields "aa" instead of a sign-extended string.
                String s = Integer.toHexString(mac[i] & 0xFF);
                // Pads one-digit values: byte 10 gives "a", which is appended as "0a".
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            macSerial = sb.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macSerial;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = "";
        int sdk = getSdkInt();
        if (sdk <= 28) {
            if (ContextCompat.checkSelfPermission(context, Base64Decoder.decode(new byte[]{}, 0x50)) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(NativeDecoder.decodeToString(new byte[]{}, 0x16));
                    // Below SDK 26 this read and the one in the branch below store the same value.
                    if (tm.getDeviceId() != null) {
                        deviceId = tm.getDeviceId();
                    }
                    if (sdk < 26) {
                        if (tm.getDeviceId() != null) {
                            deviceId = tm.getDeviceId();
                        }
                    } else {
                        if (tm.getImei() != null) {
                            deviceId = tm.getImei();
                        } else {
                            deviceId = tm.getMeid();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return deviceId;
    }

    /**
     * Any Throwable from the lookup, including linkage errors, is printed and turned into false.
     * Class.forName also initializes the class when it is found.
     */
    public static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getSubscriberId(Context context) {
        String deviceId = "";
        int sdk = getSdkInt();
        if (sdk <= 28) {
            if (ContextCompat.checkSelfPermission(context, Base64Decoder.decode(new byte[]{}, 0x55)) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(NativeDecoder.decodeToString(new byte[]{}, 0xcb));
                    if (tm.getSubscriberId() != null) {
                        deviceId = tm.getSubscriberId();
                        return deviceId;
                    } else {
                        return deviceId;
                    }
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        }
        return deviceId;
    }

    /**
     * Because the default is empty, callers cannot tell a missing property from one that is set to
     * the empty string.
     */
    public static String getSystemProperty(String propName) {
        return getSystemPropertyOrDefault(propName, "");
    }

    /**
     * Delegates the check to SafeAreaInsets and passes on its reflection exceptions.
     */
    public static boolean hasNotch(Activity activity) throws IllegalAccessException, InvocationTargetException {
        return SafeAreaInsets.hasNotch(activity);
    }

    /**
     * An exception while reading the configuration counts as not landscape, as do portrait and
     * undefined orientations.
     */
    public static boolean isLandscape(Context context) {
        try {
            int mode = context.getResources().getConfiguration().orientation;
            if (mode == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Appending the SDK int to an empty builder gives the same text as getSdkVersion, for example
     * "30" on API 30.
     */
    public static String getSdkVersionString() {
        return StringHelpers.newBuilder("").append(getSdkInt()).toString();
    }

    /**
     * A null context gives 0x0. Only a -1 in either dimension triggers the DisplayMetrics
     * fallback; both helpers return 0x0, not -1, when no WindowManager is available, so that case
     * does not reach the fallback.
     */
    public static IntPair getScreenSize(Context context) {
        if (context == null) {
            return new IntPair(0, 0);
        }
        IntPair size;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            size = getScreenSizeApi30(context);
        } else {
            size = getLegacyScreenSize(context);
        }
        int width = size.getFirst();
        int height = size.getSecond();
        if (width == -1 || height == -1) {
            width = context.getResources().getDisplayMetrics().widthPixels;
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return new IntPair(width, height);
    }

    /**
     * Returns the Rect from SafeAreaInsets.getSafeAreaInsets; exceptions from its reflection
     * propagate to the caller.
     */
    public static Rect getVisibleFrame(Activity activity) throws IllegalAccessException, InvocationTargetException {
        return SafeAreaInsets.getSafeAreaInsets(activity);
    }

    /**
     * Joins each of eight directory prefixes, in order, with the decoded file name and returns
     * true at the first path that exists.
     */
    public static boolean isRooted() {
        String suPath = NativeDecoder.decodeToString(new byte[]{}, 0xb1);
        String[] paths = {};
        for (int i = 0; i < 8; i++) {
            String path = paths[i];
            File file = new File(StringHelpers.concatTwo(path, suPath));
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every network interface for one whose name matches the decoded name, ignoring case,
     * and formats its hardware address byte by byte with a decoded format string. A matching
     * interface with no hardware address gives the empty string; no match, or an exception, gives
     * the decoded fallback.
     */
    public static String getWifiMacAddress(Context context) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String valueOf = Base64Decoder.decode(new byte[]{}, 0xb9);
                if (!intf.getName().equalsIgnoreCase(valueOf)) {
                    continue;
                }
                byte[] array = intf.getHardwareAddress();
                if (array == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                int i = 0;
                for (int length = array.length; i < length; i++) {
                    // Boxing to Byte passes each value to String.format as a single object
                    // argument.
                    Byte b = array[i];
                    String format = Base64Decoder.decode(new byte[]{}, 0xd5);
                    buf.append(String.format(format, b));
                }
                // If the formatted text ends with ':', that one character is removed before
                // returning.
                if (buf.charAt(buf.length() - 1) == ':') {
                    return buf.substring(0, buf.length() - 1);
                } else {
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Base64Decoder.decode(new byte[]{}, 0xcb);
    }

    // Reads the value through a hidden static method of Build found by reflection.
    public static String getSystemPropertyOrDefault(String key, String defValue) {
        // The default survives when the method is absent, inaccessible or throws, but a null
        // returned by invoke replaces it.
        String value = defValue;
        String methodName = NativeDecoder.decodeToString(new byte[]{}, 0x16);
        try {
            Method method = Build.class.getDeclaredMethod(methodName, String.class);
            // Required before invoke when the declared method is not accessible; a failure here
            // also falls back to defValue.
            method.setAccessible(true);
            value = (String) method.invoke(null, key);
        } catch (Throwable e) {
        }
        return value;
    }

    /**
     * Probes run in order and stop at the first hit. There are eight class-name lookups plus,
     * third in the order, one manifest meta-data read through DeviceUtils, where any non-empty
     * value counts as a hit.
     */
    public static boolean isEmulator(Context context) {
        boolean vm = classExists(Base64Decoder.decode(new byte[]{}, 0x6c));
        if (!vm) {
            vm = classExists(Base64Decoder.decode(new byte[]{}, 0x26));
        }
        if (!vm) {
            vm = !TextUtils.isEmpty(DeviceUtils.getMetaDataValue(context, NativeDecoder.decodeToString(new byte[]{}, 0x33)));
        }
        if (!vm) {
            vm = classExists(Base64Decoder.decode(new byte[]{}, 0xd5));
        }
        if (!vm) {
            vm = classExists(Base64Decoder.decode(new byte[]{}, 0x87));
        }
        if (!vm) {
            vm = classExists(NativeDecoder.decodeToString(new byte[]{}, 0xc2));
        }
        if (!vm) {
            vm = classExists(Base64Decoder.decode(new byte[]{}, 0xbf));
        }
        if (!vm) {
            vm = classExists(NativeDecoder.decodeToString(new byte[]{}, 0x81));
        }
        if (!vm) {
            vm = classExists(Base64Decoder.decode(new byte[]{}, 0x7e));
        }
        return vm;
    }

    @SuppressLint("HardwareIds")
    public static ArrayList<String> getImeiList(Context context) {
        ArrayList<String> imeiList = new ArrayList<>();
        int sdk = getSdkInt();
        if (sdk <= 28) {
            if (ContextCompat.checkSelfPermission(context, NativeDecoder.decodeToString(new byte[]{}, 0x4b)) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(NativeDecoder.decodeToString(new byte[]{-16, -104, -11, -106, -5}, 0x8c));
                    if (sdk < 26) {
                        if (tm.getDeviceId() != null) {
                            imeiList.add(tm.getDeviceId());
                        }
                    } else {
                        for (int i = 0; i < 2; i++) {
                            if (tm.getImei(i) != null) {
                                imeiList.add(tm.getImei(i));
                            } else {
                                imeiList.add(tm.getMeid(i));
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }
        return imeiList;
    }

    /**
     * Chooses between two decoded labels by DeviceUtils.isLargeScreen, so the result depends on
     * screen size, not on the current connection.
     */
    public static String getNetworkType(Context context) {
        if (DeviceUtils.isLargeScreen(context)) {
            return NativeDecoder.decodeToString(new byte[]{}, 0x8c);
        }
        return NativeDecoder.decodeToString(new byte[]{}, 0x5d);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Reads the secure setting named by the decoded key; Settings.Secure.getString returns
        // null when the setting is unset.
        return Settings.Secure.getString(context.getContentResolver(),
                Base64Decoder.decode(new byte[]{}, 0x22));
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Walks every interface and address in enumeration order and returns the first address that is
     * not loopback and whose host text lacks the decoded marker. It returns null when none
     * qualifies or when enumeration throws SocketException, and getMacAddress then fails inside
     * its own catch.
     */
    private static InetAddress getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.getHostAddress().contains(
                            Base64Decoder.decode(new byte[]{}, 0xc))) {
                        return inetAddress;
                    }
                }
            }
        } catch (SocketException se) {
            se.printStackTrace();
        }
        return null;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private static IntPair getLegacyScreenSize(Context context) {
        if (context == null) {
            return new IntPair(0, 0);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Base64Decoder.decode(new byte[]{}, 0x50));
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point p = new Point();
            display.getRealSize(p);
            return new IntPair(p.x, p.y);
        }
        return new IntPair(0, 0);
    }

    /**
     * Concatenates the brand, a decoded separator and the channel from app.device.info.DeviceInfo,
     * which is referenced by its full name because it shares this class's simple name.
     */
    public static String getDeviceName() {
        app.device.info.DeviceInfo device = app.device.info.DeviceInfo.forDevice();
        return device.getBrand() + Base64Decoder.decode(new byte[]{}, 0x29) + device.getChannel();
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * For an Activity, the decor view's visible display frame excludes areas covered by system
     * windows such as the status bar or the keyboard. Other contexts use the default display's
     * DisplayMetrics, and the size stays 0x0 when the WindowManager lookup returns null.
     */
    public static IntPair getWindowSize(Context context) {
        IntPair size = new IntPair(0, 0);
        if (context instanceof Activity) {
            Rect r = new Rect();
            Window window = ((Activity) context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(r);
            size = new IntPair(r.width(), r.height());
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(NativeDecoder.decodeToString(new byte[]{}, 0x5c));
            if (wm != null) {
                DisplayMetrics d = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(d);
                size = new IntPair(d.widthPixels, d.heightPixels);
            }
        }
        return size;
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private static IntPair getScreenSizeApi30(Context context) {
        if (context == null) {
            return new IntPair(0, 0);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Base64Decoder.decode(new byte[]{}, 0x72));
        if (wm != null) {
            Rect rect = wm.getCurrentWindowMetrics().getBounds();
            return new IntPair(rect.width(), rect.height());
        } else {
            return new IntPair(0, 0);
        }
    }
}
