package com.ads.baidu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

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

import ad.cache.ExpressAdHandler;
import ad.cache.ExpressInteractionHandler;
import ad.cache.ExpressResponseCache;
import ad.cache.InterstitialAdController;
import ad.cache.RewardVideoManager;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import app.ads.nativead.NativeAdData;

/**
 * The Baidu adapter starts the Baidu stand-in through its own init (ad.cache.SdkInitializer) with the app id of the
 * ad source config. Its type switch compares hidden type names (""), which no type matches, so a load through the
 * adapter fails; the reward video and interstitial agents it would hand the load to run on their own.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the Baidu SDK that the adapter starts is process-wide.
@Config(application = android.app.Application.class, instrumentedPackages = "com.ads.baidu")
public class BaiduAdapterTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);
    private Activity activity;

    @Before
    public void setUp() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
    }

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void theAdaptersInitStartsTheSdkAndItsAgentsLoadShowRewardAndClose() {
        RewardVideoManager rewards = new RewardVideoManager();
        AdItem early = new AdItem(81, "reward");
        rewards.loadAd(early);
        idle();
        assertTrue(events.contains("81:" + AdItem.EVENT_FAIL));

        BaiduAdAdapter adapter = new BaiduAdAdapter();
        adapter.init(activity);
        HashMap<String, String> source = new HashMap<>();
        source.put("", "b1234567"); // the app id's key in the ad source config is a hidden string
        adapter.loadAdSource(new ConfigStore(source));
        idle();

        AdItem throughAdapter = new AdItem(82, "reward");
        adapter.loadAD(throughAdapter);
        assertTrue(events.contains("82:" + AdItem.EVENT_FAIL));

        AdItem reward = new AdItem(83, "reward");
        rewards.loadAd(reward);
        idle();
        assertTrue(events.contains("83:" + AdItem.EVENT_LOAD));
        rewards.loadedAds.get(reward.getAdId()).show();
        idle();
        assertTrue(events.contains("83:" + AdItem.EVENT_REWARD));
        assertTrue(events.contains("83:" + AdItem.EVENT_CLOSE));

        InterstitialAdController interstitials = new InterstitialAdController();
        AdItem interstitial = new AdItem(84, "interstitial");
        interstitials.loadAd(interstitial);
        idle();
        assertTrue(events.contains("84:" + AdItem.EVENT_LOAD));
        interstitials.loadedAds.get(interstitial.getId()).show(activity);
        idle();
        assertTrue(events.contains("84:" + AdItem.EVENT_SHOW));
        assertTrue(events.contains("84:" + AdItem.EVENT_CLOSE));
        assertFalse(events.contains("84:" + AdItem.EVENT_FAIL));
    }

    @Test
    public void aBiddingExpressAdWithoutAnEcpmLevelFailsWhenRendered() {
        AdItem item = new AdItem(85, "express");
        item.setBidding(true);
        ExpressAdHandler handler = new ExpressAdHandler(new ExpressResponseCache(), item);
        new ExpressInteractionHandler(handler, new NativeAdData(activity, item), new ExpressResponse("b85"))
                .onAdRenderSuccess(new View(activity), 1f, 1f);
        assertTrue(events.contains("85:" + AdItem.EVENT_FAIL));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
