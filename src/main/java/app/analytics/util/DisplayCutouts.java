/*
 * Works out how much of the screen a notch or cutout covers, as a FloatRect of left, top, right
 * and bottom insets, or null when nothing is found. getNotchInsets dispatches: from API 28 it
 * reads the platform DisplayCutout safe insets; below that it tries a reflective size query, a
 * system-feature check and a reflective resource check in turn, stopping at the first non-null
 * result. The reflective helpers load classes and methods whose names come from NativeDecoder at
 * run time. When these are absent they log the failure and fall back to false or {0, 0}.
 */
package app.analytics.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.geometry.FloatRect;

import com.nativedecode.NativeDecoder;

import java.lang.reflect.Method;

public class DisplayCutouts {

    public static boolean checkNotchFlag(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(NativeDecoder.decodeToString(new byte[]{}, 23));
            Method method = clazz.getMethod(NativeDecoder.decodeToString(new byte[]{}, 88));
            // The Class object is passed as the receiver, so this only succeeds for a static
            // method.
            ret = (boolean) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally discards every exception, so callers always get a boolean,
            // which is false unless the call returned true.
            return ret;
        }
    }

    public static FloatRect getNotchInsets(Activity activity) {
        FloatRect result;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = getDisplayCutoutInsets(activity);
        } else {
            // Before API 28 the insets come from device-specific sources, tried in turn
            result = getNotchInsetsFromClass(activity);
            if (result == null) {
                // Only the top inset is filled on this path, as in every pre-28 probe.
                result = getNotchInsetsByFeature(activity);
            }
            if (result == null) {
                result = getResourceNotchInsets(activity);
            }
        }
        return result;
    }

    public static boolean hasCutoutFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(NativeDecoder.decodeToString(new byte[]{}, 218));
    }

    public static FloatRect getDisplayCutoutInsets(Activity activity) {
        FloatRect result = null;
        View parentView = activity.getWindow().getDecorView();
        // The method is public, so it checks the API level again itself instead of relying on
        // getNotchInsets.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            // Root window insets are null while the decor view is not attached, so calling this
            // before the window is shown gives null.
            WindowInsets wi = parentView.getRootWindowInsets();
            if (wi != null) {
                DisplayCutout cutout = wi.getDisplayCutout();
                if (cutout != null) {
                    result = new FloatRect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                }
            }
        }
        return result;
    }

    public static int[] getNotchSizeFromClass(Context context) {
        // This default is returned whenever reflection fails, so a failed query yields a top inset
        // of 0 and not null.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(Base64Decoder.decode(new byte[]{}, 89));
            Method method = clazz.getMethod(NativeDecoder.decodeToString(new byte[]{}, 63));
            ret = (int[]) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return ret;
        }
    }

    public static boolean checkNotchCompat(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(NativeDecoder.decodeToString(new byte[]{}, 210));
            Method method = clazz.getMethod(NativeDecoder.decodeToString(new byte[]{}, 51), String.class, int.class);
            // Only a result of exactly 1 counts as true. Any other value, or a failed lookup,
            // gives false.
            int ret = (int) method.invoke(clazz, Base64Decoder.decode(new byte[]{}, 171), 0);
            return ret == 1;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // Errors, which the Exception branches do not catch, also end as false.
            return false;
        }
        return false;
    }

    public static FloatRect getResourceNotchInsets(Context context) {
        FloatRect result = null;
        if (checkNotchMethod(context)) {
            result = new FloatRect(0.0F, getNotchHeight(context), 0.0F, 0.0F);
        }
        return result;
    }

    public static boolean checkNotchMethod(Context context) {
        boolean result = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(NativeDecoder.decodeToString(new byte[]{}, 189));
            Method[] methods = clazz.getDeclaredMethods();
            if (methods == null) {
                return false;
            }
            Method method;
            int i = 0;
            // The first declared method whose name matches, ignoring case, is invoked with 32, and
            // the loop stops there. If no name matches, the result stays false.
            while (i < methods.length) {
                method = methods[i];
                if (method != null && method.getName().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 45))) {
                    // A null return fails the boolean cast, lands in the catch, and leaves false.
                    result = (boolean) method.invoke(clazz, 32);
                    break;
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getNotchHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(Base64Decoder.decode(new byte[]{}, 139), Base64Decoder.decode(new byte[]{}, 188),
                NativeDecoder.decodeToString(new byte[]{}, 229));
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static FloatRect getNotchInsetsFromClass(Context context) {
        FloatRect result = null;
        if (checkNotchFlag(context)) {
            int[] notchSize = getNotchSizeFromClass(context);
            if (notchSize != null && notchSize.length >= 2) {
                // Only element 1 is used, as the top inset. For example {100, 80} gives (0, 80, 0,
                // 0).
                result = new FloatRect(0.0F, notchSize[1], 0.0F, 0.0F);
            }
        }
        return result;
    }

    public static FloatRect getNotchInsetsByFeature(Context context) {
        FloatRect result = null;
        if (hasCutoutFeature(context)) {
            // When the feature is present but the height resource is missing, this still returns a
            // non-null rect with top 0. getNotchInsets then stops here and never tries
            // getResourceNotchInsets.
            result = new FloatRect(0.0F, getNotchHeight(context), 0.0F, 0.0F);
        }
        return result;
    }
}
