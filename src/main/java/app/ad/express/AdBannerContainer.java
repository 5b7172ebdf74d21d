package app.ad.express;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.message.DpUtil;
import app.analytics.util.MainThread2;

/**
 * 模板开屏的容器：开屏布局、放广告 view 的容器、广告位 id 与是否已展示。
 */
public class AdBannerContainer {
    public static AdBannerContainer instance;
    public RelativeLayout bannerLayout;
    public FrameLayout container;
    public String label;
    public boolean visible;

    public AdBannerContainer() {
        instance = this;
    }

    public void clearBanner() {
        MainThread2.post2(new Runnable() {
            @Override
            public void run() {
                RelativeLayout layout = AdBannerContainer.this.bannerLayout;
                if (layout != null) {
                    DpUtil.SplashUtils.removeFromParent(layout);
                }
            }
        });
    }
}
