/*
 * Static helpers that read Android display metrics to convert between px, dp and sp, report screen
 * sizes and estimate navigation or virtual bar heights. Every method reads afresh from the passed
 * Context's resources or window manager, so no state is kept between calls. The conversions round
 * by adding 0.5 before truncating to int. Resource names, service names and reflective class and
 * method names all come from decoder calls. Two methods catch reflection failures and fall back to
 * a default: false for the setting and 0 for the bar height.
 */
package app.reactive.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.lang.reflect.Method;

/**
 * Holds only static members; the private constructor below blocks instances.
 */
public class DisplayUtils {
    private DisplayUtils() {
        // Throwing here means instantiation fails even through reflection, not just at compile
        // time.
        throw new UnsupportedOperationException(Base64Decoder.decode(new byte[]{}, 241));
    }

    /**
     * @return 资源中的布尔配置，可被反射读取到的值覆盖
     */
    public static boolean readBooleanSetting(Context c) {
        Resources rs = c.getResources();
        // getIdentifier returns 0 when no resource matches the name, type and package, so the
        // default false is kept.
        int id = rs.getIdentifier(NativeDecoder.decode(new byte[]{}, 109),
                NativeDecoder.decode(new byte[]{}, 219),
                Base64Decoder.decode(new byte[]{}, 92));
        boolean enabled = false;
        if (id > 0) enabled = rs.getBoolean(id);
        try {
            // A one-String-argument method is looked up on a class found by name and called
            // reflectively; its string result can override the resource value.
            Class clazz = Class.forName(NativeDecoder.decode(new byte[]{}, 193));
            Method m = clazz.getMethod(NativeDecoder.decode(new byte[]{}, 183), String.class);
            String value = (String) m.invoke(clazz, Base64Decoder.decode(new byte[]{}, 242));
            // One matching string forces false and another forces true; any other result, or any
            // exception, leaves the resource value unchanged.
            if (NativeDecoder.decode(new byte[]{}, 247).equals(value))
                enabled = false;
            else if (Base64Decoder.decode(new byte[]{}, 136).equals(value))
                enabled = true;
        } catch (Exception e) {
        }
        return enabled;
    }

    public static int getDensityDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.densityDpi;
    }

    /**
     * The inverse of dpToPx, using the same density factor.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 301 px at density 2.0 gives 150.5, plus 0.5 is 151.0, truncated to 151; the 0.5
        // makes truncation round to nearest for positive input.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Only a device with neither a permanent menu key nor a hardware back key is treated as
        // having on-screen keys; any other device gets 0.
        if (!hasMenuKey && !hasBackKey) {//判断是否有虚拟按键
            // The device has on screen keys
            Resources resources = context.getResources();
            // The dimension id is resolved by name, type and package, then read as a pixel size.
            int resourceId = resources.getIdentifier(Base64Decoder.decode(new byte[]{}, 126), Base64Decoder.decode(new byte[]{}, 233),
                    NativeDecoder.decode(new byte[]{}, 35));
            //获取NavigationBar的高度
            int height = resources.getDimensionPixelSize(resourceId);
            return height;
        }
        return 0;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 24 dp at density 2.75 gives 66.0, plus 0.5 is 66.5, truncated to 66.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font-size setting, so the same px yields fewer sp when
        // fonts are enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 43 px at scaledDensity 3.0 gives 14.33, plus 0.5 is 14.83, truncated to 14.
        int v = (int) (pxValue / fontScale + 0.5f);
        // Writes the input, scale and result to standard output on every call.
        System.out.println(NativeDecoder.decode(new byte[]{}, 13) + pxValue
                + NativeDecoder.decode(new byte[]{}, 168)
                + fontScale + NativeDecoder.decode(new byte[]{}, 174) + v);
        return v;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Base64Decoder.decode(new byte[]{}, 137));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the fresh DisplayMetrics from the default display; its width may
        // exclude system decorations.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Base64Decoder.decode(new byte[]{}, 45));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Same lookup as getScreenWidth but returns the height, which may likewise exclude
        // decorations such as the navigation bar.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 根据手机的分辨率从 sp（scale pixels） 的单位 转成为 px(像素)
     */
    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 14 sp at scaledDensity 3.0 gives 42.0, plus 0.5 is 42.5, truncated to 42.
        int v = (int) (spValue * fontScale + 0.5f);
        System.out.println(NativeDecoder.decode(new byte[]{}, 120) + spValue
                + NativeDecoder.decode(new byte[]{}, 61)
                + fontScale + Base64Decoder.decode(new byte[]{}, 154) + v);
        return v;
    }

    /**
     * 通过反射取得的高度与普通方式获得的高度之差
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeDecoder.decode(new byte[]{}, 136));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // A method taking a DisplayMetrics is found on a class looked up by name and invoked
            // on the default display to fill dm.
            Class<?> c = Class.forName(Base64Decoder.decode(new byte[]{}, 188));
            Method method = c.getMethod(Base64Decoder.decode(new byte[]{}, 41), DisplayMetrics.class);
            method.invoke(display, dm);
            // Example: a filled height of 2400 and a reported getHeight of 2280 give 120.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            // On any reflection failure the trace is printed and vh stays 0.
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 获取屏幕的宽高
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(NativeDecoder.decode(new byte[]{}, 215));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // A new DisplayMetrics is built on every call, so callers can modify the result without
        // affecting other callers.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }
}
