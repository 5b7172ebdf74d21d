package app.ads.splash3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/**
 * The app's GDT init (app.ads.splash3.SdkInitializer) starts the SDK through its own init and start tasks; an ad
 * loaded before that answers onNoAD, after it onADReceive. The load here is made directly on the SDK (GdtAdapterTest
 * runs the app's own GDT loads).
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class GdtStartTest {

    @Test
    public void loadsAnswerOnlyAfterTheAppStartedTheSdk() {
        List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, "slot-1", new Listener(events));

        ad.loadAD();
        shadowOf(Looper.getMainLooper()).idle();
        SdkInitializer.initialize("app-1");
        shadowOf(Looper.getMainLooper()).idle();
        ad.loadAD();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("no ad", "received"), events);
    }

    private static final class Listener implements UnifiedInterstitialADListener {
        private final List<String> events;

        Listener(List<String> events) {
            this.events = events;
        }

        @Override public void onADReceive() { events.add("received"); }
        @Override public void onNoAD(AdError error) { events.add("no ad"); }
        @Override public void onADClicked() { }
        @Override public void onADClosed() { }
        @Override public void onADExposure() { }
        @Override public void onADLeftApplication() { }
        @Override public void onADOpened() { }
        @Override public void onRenderFail() { }
        @Override public void onRenderSuccess() { }
        @Override public void onVideoCached() { }
    }
}
