package app.ad.express;

import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.core.manager.AdSdkManager;

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdLoaderTest {

    @Test
    public void aPrimeRitItemWithoutANumericLoadSequenceStillLoads() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        Activity before = AdSdkManager.getInstance().getLastActivity();
        AdSdkManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
        AdItem item = new AdItem(80, "banner");
        item.putParam("", "{\"\":1}"); // every param key is a hidden string: the prime-rit config is also read as the load sequence
        try {
            new BannerAdLoader().loadAd(item);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AdSdkManager.getInstance().setCurrentActivity(before);
        }
        assertNotEquals(AdItem.STATUS_IDLE, item.getStatus()); // the SDK answered the load
    }
}
