/*
 * Adjusts an activity's status bar: icon dark mode, transparency, colour, window layout flags and
 * whether the root layout fits system windows. setStatusBarDarkMode dispatches on a mode constant
 * to one of three strategies: a reflectively found Window method, a reflectively found
 * LayoutParams flag, or the public light-status-bar visibility flag. In each strategy isAlphabet
 * true sets the chosen flag and false clears it. The two reflective paths print any exception and
 * return false, so callers can detect the failure. No state is kept, and every method acts
 * directly on the given activity's window.
 */
package app.ui.display.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_LAYOUT_FIELD = 1;
    public static final int MODE_SYSTEM_UI = 3;

    public static boolean setStatusBarDarkMode(Activity act, int mode, boolean isAlphabet) {
        switch (mode) {
            case MODE_DEFAULT:
                return setDarkModeByWindowMethod(act, isAlphabet);
            case MODE_LAYOUT_FIELD:
                return setDarkModeByLayoutField(act, isAlphabet);
            // Any mode other than 0 or 1 lands here, including MODE_SYSTEM_UI (3) and unlisted
            // values such as 2.
            default:
                return setAndroidDarkMode(act, isAlphabet);
        }
    }

    public static boolean setAndroidDarkMode(Activity act, boolean isAlphabet) {
        Window window = act.getWindow();
        View decorView = window.getDecorView();
        // Returns false only when the decor view is null; otherwise true, even if the flag was
        // already as requested.
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            if (isAlphabet) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the system draw dark status-bar icons for
                // a light background.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Skips the setter when the flags are unchanged, avoiding a redundant visibility
            // update.
            if (decorView.getSystemUiVisibility() != vis) {
                decorView.setSystemUiVisibility(vis);
            }
            return true;
        }
        return false;
    }

    public static void setTranslucentWindow(Activity act) {
        WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
        // Clearing FLAG_FULLSCREEN keeps the status bar visible, while the two added flags let the
        // window lay out under it and past the screen bounds.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        act.getWindow().setAttributes(attrs);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 通过反射修改 LayoutParams 的标志字段
     */
    public static boolean setDarkModeByLayoutField(Activity act, boolean isAlphabet) {
        boolean result = false;
        try {
            Window window = act.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both field names come from the decoder; the first is read as a static int bit and
            // the second as the int flag word of this LayoutParams instance.
            Field flagField = WindowManager.LayoutParams.class
                    .getDeclaredField(Base64Decoder.decode(new byte[]{}, 70));
            Field flagsField = WindowManager.LayoutParams.class
                    .getDeclaredField(NativeDecoder.decode(new byte[]{}, 122));
            // setAccessible lets non-public fields be read and written.
            flagField.setAccessible(true);
            flagsField.setAccessible(true);
            int bit = flagField.getInt(null);
            int value = flagsField.getInt(lp);
            if (isAlphabet) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);
            // Changing the field alone is not enough; setAttributes pushes the modified params
            // back to the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Content draws behind the status bar with stable insets;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getSystemDimensionSize(Context context) {
        int dimensionSize = 0;
        int resourceId = context.getResources().getIdentifier(
                NativeDecoder.decode(new byte[]{}, 236),
                Base64Decoder.decode(new byte[]{}, 8), NativeDecoder.decode(new byte[]{}, 33));
        // getIdentifier gives 0 when the resource is missing, so the method returns 0 instead of
        // throwing.
        if (resourceId > 0)
            dimensionSize = context.getResources().getDimensionPixelSize(resourceId);
        return dimensionSize;
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        // Takes an ARGB colour int; like setTransparentStatusBar, it depends on the window drawing
        // system bar backgrounds.
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 通过反射调用 Window 的私有方法设置标志
     */
    public static boolean setDarkModeByWindowMethod(Activity act, boolean isAlphabet) {
        boolean result = false;
        try {
            Window window = act.getWindow();
            Class<? extends Window> clazz = act.getWindow().getClass();
            // A public static int flag is read from a class looked up by name.
            Class<?> flagsClass = Class.forName(NativeDecoder.decode(new byte[]{}, 100));
            Field field = flagsClass.getField(NativeDecoder.decode(new byte[]{}, 218));
            int darkModeFlag = field.getInt(flagsClass);
            // getDeclaredMethod searches only the window's runtime class, not its superclasses,
            // for a method taking two ints.
            Method flagsMethod = clazz.getDeclaredMethod(NativeDecoder.decode(new byte[]{}, 102), int.class, int.class);
            flagsMethod.setAccessible(true);//允许访问private方法
            if (isAlphabet) {
                // The first argument is the flag to set it, or 0 to clear it; the second argument
                // is always the flag.
                flagsMethod.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                flagsMethod.invoke(window, 0, darkModeFlag);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean setSystemUiStatusBarMode(Activity activity, boolean isAlphabet) {
        // Returns true whatever the visibility-flag path reports.
        setStatusBarDarkMode(activity, MODE_SYSTEM_UI, isAlphabet);
        return true;
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean isTop) {
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Acts only when the content frame has at least one child; isTop true makes that child
        // reserve space for system bars.
        if (mContentView.getChildCount() > 0) {
            ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
            if (mChildView != null) {
                //注意不是设置 ContentView 的 FitsSystemWindows, 而是设置 ContentView 的第一个子 View . 预留出系统 View 的空间.
                mChildView.setFitsSystemWindows(isTop);
            }
        }
    }
}
