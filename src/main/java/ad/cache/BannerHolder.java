/*
 * Keeps the most recently constructed holder in a static field and, on request, posts a task
 * through MainThread2 that detaches its banner view from its parent.
 */
package ad.cache;

import android.widget.RelativeLayout;

import app.message.DpUtil;
import app.analytics.util.MainThread2;

public class BannerHolder {
    public static BannerHolder instance;
    public RelativeLayout bannerView;
    public RelativeLayout overlayView;

    public BannerHolder() {
        // Each new instance replaces the previous one in the static field.
        instance = this;
    }

    public void clearBanner() {
        MainThread2.post2(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout = BannerHolder.this.bannerView;
                // A banner that was never set is skipped.
                if (relativeLayout != null) {
                    DpUtil.SplashUtils.removeFromParent(relativeLayout);
                }
            }
        });
    }
}
