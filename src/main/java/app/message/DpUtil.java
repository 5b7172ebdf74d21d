package app.message;

import android.content.Context;

import app.toast.DensityUtil;

/** The density conversions of {@link DensityUtil} under the name the ad views use, with the splash view helpers. */
public class DpUtil extends DensityUtil {

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static class SplashUtils extends app.toast.SplashUtils {
    }
}
