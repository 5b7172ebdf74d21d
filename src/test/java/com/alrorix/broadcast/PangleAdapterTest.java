package com.alrorix.broadcast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import app.ad.express.RewardVideoLoader;

/**
 * The Pangle adapter starts the Pangle stand-in through its own init (app.ad.express.AdSdkInitializer) with the app
 * id of the ad source config; a load before that answers the SDK's error callback, a load after it the app's own
 * load listener. The adapter's type switch compares hidden type names (""), which no type matches, so a load through
 * the adapter fails; the reward video loader it would hand the load to runs on its own.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the Pangle SDK that the adapter starts is process-wide.
@Config(application = android.app.Application.class, instrumentedPackages = "com.alrorix.broadcast")
public class PangleAdapterTest {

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
    public void theAdaptersInitStartsTheSdkAndALoadAnswersTheAppsListener() {
        RewardVideoLoader rewards = new RewardVideoLoader();
        AdItem early = new AdItem(91, "reward");
        rewards.loadAd(early);
        idle();
        assertTrue(events.contains("91:" + AdItem.EVENT_FAIL));

        HeadlineAdAdapter adapter = new HeadlineAdAdapter();
        adapter.init(activity);
        HashMap<String, String> source = new HashMap<>();
        source.put("", "5001234"); // the app id's key in the ad source config is a hidden string
        adapter.loadAdSource(new ConfigStore(source));

        AdItem throughAdapter = new AdItem(92, "reward");
        adapter.loadAD(throughAdapter);
        assertTrue(events.contains("92:" + AdItem.EVENT_FAIL));

        AdItem reward = new AdItem(93, "reward");
        rewards.loadAd(reward);
        idle();
        assertTrue(events.contains("93:" + AdItem.EVENT_LOAD));
        assertFalse(events.contains("93:" + AdItem.EVENT_FAIL));
        assertNotNull(rewards.adCache.get(reward.getAdId()));
    }

    /** Runs the main looper, including the reward loader's delayed first request (2 s). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
