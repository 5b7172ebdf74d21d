/*
 * Static screen-measurement helpers that read a Context's display metrics and resources: width in
 * dp, pixel-to-dp conversion, status bar and full-screen heights, and a reflective feature check.
 */
package app.ad.express;

import android.content.Context;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

public class DisplayUtils {
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float widthPixels = (float)context.getResources().getDisplayMetrics().widthPixels;
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 116) + density + NativeDecoder.decodeToString(new byte[0], 88) + widthPixels);
        // A density of zero or below counts as 1 so the division stays finite; 1080 px at density
        // 3.0 gives 360, returned as 360.5 because there is no truncation.
        widthPixels /= density <= 0.0F ? 1.0F : density;
        return widthPixels + 0.5F;
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 100 px at density 3.0 is 33.33, plus
        // 0.5, cast to 33.
        return (int)(px / (density <= 0.0F ? 1.0F : density) + 0.5F);
    }

    public static float getStatusBarHeight(Context context) {
        int resourceId = context.getApplicationContext().getResources().getIdentifier(Base64Decoder.decode(new byte[0], 229), NativeDecoder.decodeToString(new byte[0], 44), NativeDecoder.decodeToString(new byte[0], 17));
        // getIdentifier returns 0 when no resource matches, so the height falls back to 0.
        return resourceId > 0 ? (float)context.getApplicationContext().getResources().getDimensionPixelSize(resourceId) : 0.0F;
    }

    public static int getFullScreenHeight(Context context) {
        float displayHeight = (float)context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        // Adds the status bar height to the metrics height, both in pixels.
        return (int)(getStatusBarHeight(context) + displayHeight);
    }

    // Looks up a vendor class by reflection and asks it for the display feature flag 32.
    public static boolean hasNotchCompat(Context context) {
        Class<?> cls;
        try {
            cls = context.getClassLoader().loadClass(Base64Decoder.decode(new byte[0], 170));
        } catch (Throwable e) {
            return false;
        }
        String methodName = Base64Decoder.decode(new byte[0], 224);
        try {
            return (Boolean)cls.getMethod(methodName, Integer.TYPE).invoke(cls, 32);
        } catch (Throwable e) {
            return false;
        }
    }
}
