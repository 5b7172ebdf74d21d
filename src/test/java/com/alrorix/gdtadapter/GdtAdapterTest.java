package com.alrorix.gdtadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;
import ads.nativead.NativeAdRenderer;
import app.ads.core.manager.AdSdkManager;
import app.ads.nativead.NativeAdData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * The GDT adapter of the mediation layer: its own loadAdSource starts the GDT stand-in with the app id of the ad source
 * config, and its load and open reach the SDK through its agents. Every ad type name is hidden (""), so each of the
 * adapter's type checks takes its first branch: a load and an open go to the full-screen interstitial agent, a close to
 * the banner agent.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the GDT SDK that the adapter starts is process-wide.
@Config(application = android.app.Application.class, instrumentedPackages = "com.alrorix.gdtadapter")
public class GdtAdapterTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);
    private Activity activity;
    private GdtAdAdapter adapter;

    @Before
    public void setUp() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
        adapter = new GdtAdAdapter();
        adapter.init(activity);
    }

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void aLoadFailsBeforeTheAdaptersInitAndAnswersAfterIt() {
        AdItem early = new AdItem(61, "slot");
        adapter.loadAD(early);
        idle();
        assertTrue(events.contains("61:" + AdItem.EVENT_FAIL));

        HashMap<String, String> source = new HashMap<>();
        source.put("", "1200000000"); // the app id's key in the ad source config is a hidden string
        adapter.loadAdSource(new ConfigStore(source));
        idle();

        AdItem item = new AdItem(62, "slot");
        adapter.loadAD(item);
        idle();
        assertEquals(AdItem.STATUS_READY, item.getStatus());

        adapter.openAD(item, in(activity));
        idle();
        assertTrue(events.contains("62:" + AdItem.EVENT_SHOW));
        assertEquals(AdItem.STATUS_CLOSED, item.getStatus());
    }

    @Test
    public void anOpenWithoutALoadedAdFailsAndACloseClosesTheRequest() {
        AdItem item = new AdItem(71, "slot");
        adapter.openAD(item, in(activity));
        assertTrue(events.contains("71:" + AdItem.EVENT_FAIL));

        adapter.closeAD(item);
        assertEquals(AdItem.STATUS_CLOSED, item.getStatus());
    }

    @Test
    public void openSplashStartsTheSdkAndShowsTheSplashInTheActivityWhichTakesBack() {
        adapter.openSplash("slot", "1200000000", "", "");
        idle();
        assertTrue(app.ads.splash3.AdState.getInstance().showing);
        assertTrue(activity.findViewById(com.yzs.phonefont.R.id.ad_container).isShown());
        assertTrue(adapter.onBackPressed());
    }

    @Test
    public void aNativeAdWhoseUiInfoHasNoNumberForItsImageTypeIsStillRendered() {
        AdSdkManager.getInstance2().applicationAttachBaseContext(activity.getApplication(), activity);
        // the ui info's keys are hidden (""), so its image-type entry is its image url: no number
        Map<String, Object> extra = new HashMap<>();
        extra.put("", new HashMap<>(Map.of("", "https://example.com/a.png")));
        NativeAdData adData = new NativeAdData(activity, new AdItem(81, "slot"));
        NativeAdRenderer.renderNativeAd(adData, new NativeUnifiedADData("slot") {
            @Override
            public Map<String, Object> getExtraInfo() {
                return extra;
            }
        });
        assertNotNull(adData.getMediaView().findViewById(com.yzs.phonefont.R.id.gdt_widget_iv));
    }

    private static LoadCallback in(Activity activity) {
        return new LoadCallback() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void bindView(View view, String text) {
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
