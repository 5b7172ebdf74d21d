package com.yzs.phonefont.p3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.qq.adsdk.comm.managers.GDTAdSdk;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * GDT start runs the SDK's own StartSdkTask (and init its PoFactoryInitTask): before init the start fails with the
 * plugin error and a load answers onNoAD; after init the start succeeds and a load answers onADReceive. The app's own
 * GDT init and load code (app/ads/splash3) is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtStartTest {

    @Test
    public void startFailsBeforeInitAndLoadsAnswerAfterIt() {
        List<String> events = new ArrayList<>();
        GDTAdSdk.OnStartListener startListener = new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                events.add("started");
            }

            @Override
            public void onStartFailed(Exception e) {
                events.add("start failed: " + (e instanceof PluginException));
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, "slot-1", new Listener(events));

        GDTAdSdk.start(startListener);
        ad.loadAD();
        shadowOf(Looper.getMainLooper()).idle();
        GDTAdSdk.initWithoutStart(RuntimeEnvironment.getApplication(), "app-1");
        GDTAdSdk.start(startListener);
        ad.loadAD();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("start failed: true", "no ad", "started", "received"), events);
    }

    private final class Listener implements UnifiedInterstitialADListener {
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
