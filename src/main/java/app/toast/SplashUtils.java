package app.toast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.ui.view.ViewUtilsKt;

/**
 * Screen and view helpers of the splash and ad views: the orientation and size class of the screen, a display
 * cutout, and taking an ad view out of its parent (the callers name that last step several ways).
 */
public class SplashUtils {

    public static void removeFromParent(View view) {
        if (view != null) {
            ViewUtilsKt.removeFromParent(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void detachView(View view) {
        removeFromParent(view);
    }

    public static void releaseView(View view) {
        removeFromParent(view);
    }

    public static void release(View view) {
        removeFromParent(view);
    }

    public static void recycle(View view) {
        removeFromParent(view);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isVerticalScreen(Context context) {
        return isPortrait(context);
    }

    /** A tablet: the smallest screen side is 600 dp or more. */
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Whether the activity's window has a display cutout; a context without a window has none. */
    public static boolean hasNotch(Context context) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
