package app.fragment.visibility;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

/**
 * The system bar settings of one fragment: dark status bar icons where the platform has them, else a dimmed
 * status bar; applied to the fragment's window on {@link SystemBar#commit()}.
 */
public final class BarDelegate {

    public final SystemBar bar;

    public BarDelegate(Fragment fragment) {
        this.bar = new SystemBar(fragment);
    }

    public static final class Params {
        public int mode;
        public boolean enabled;
        public boolean darkFont;
        public float alpha;
    }

    public static final class SystemBar {
        private final Fragment fragment;
        public final Params params = new Params();
        public boolean applyPending;

        SystemBar(Fragment fragment) {
            this.fragment = fragment;
        }

        public SystemBar setDarkFont(boolean darkFont, float alpha) {
            params.darkFont = darkFont;
            params.alpha = alpha;
            return this;
        }

        public void commit() {
            Activity activity = fragment.getActivity();
            if (!params.enabled || activity == null) {
                return;
            }
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = params.darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            } else if (params.darkFont) {
                window.setStatusBarColor(ColorUtils.setAlphaComponent(0xFF000000, (int) (params.alpha * 255)));
            }
            applyPending = false;
        }
    }
}
