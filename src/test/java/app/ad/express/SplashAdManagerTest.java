package app.ad.express;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import ad.cache.manager.AdItem;

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdManagerTest {

    @Test
    public void aBiddingSplashRenderedWithoutExtraInfoFailsForWantOfAPrice() {
        AdItem item = new AdItem(81, "splash");
        item.setBidding(true);
        CSJSplashAd ad = new CSJSplashAd(null) {
            @Override
            public Map<String, Object> getMediaExtraInfo() {
                return null;
            }
        };
        new SplashAdManager.SplashLoadListener(new SplashAdManager(), item).onSplashRenderSuccess(ad);
        assertEquals(AdItem.STATUS_EXPIRED, item.getStatus());
    }
}
