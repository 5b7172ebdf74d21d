package app.ad.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** The screen width in pixels, for ad views sized to it. */
public class ScreenWidthHelper {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Keeps a media view no wider than the screen once it is laid out. */
    public static void observeWidth(View view) {
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int screen = getScreenWidth();
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (right - left > screen && params != null && params.width != screen) {
                params.width = screen;
                v.setLayoutParams(params);
            }
        });
    }
}
