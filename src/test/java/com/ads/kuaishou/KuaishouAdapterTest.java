package com.ads.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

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

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;
import app.ads.kuaishou.agent.AdImageHandler;
import app.ads.kuaishou.agent.CrashModule;
import app.ads.kuaishou.agent.Label;
import app.ads.kuaishou.agent.Logger2;

/**
 * The Kuaishou adapter starts the Kuaishou stand-in through its own loadAdSource (app.ads.kuaishou.agent.AdTracker)
 * with the app id of the ad source config and loads nothing before. Its type switch compares hidden type names (""),
 * which no type matches, so a load through it ends in its failure branch; the reward agent and listeners its reward
 * branch uses run on their own. openSplash has no type switch: it starts the SDK and shows the splash over the
 * activity in front until the splash ends. (One test: the SDK's start is process-wide and stays for the next test.)
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the Kuaishou SDK that the adapter starts is process-wide.
@Config(application = android.app.Application.class, instrumentedPackages = "com.ads.kuaishou")
public class KuaishouAdapterTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);
    private Activity activity;
    private KuaishouAdapter adapter;

    @Before
    public void setUp() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
        adapter = new KuaishouAdapter();
        adapter.init(activity);
    }

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void loadAdSourceStartsTheSdkAfterWhichAdsLoadShowAndClose() {
        CrashModule rewards = new CrashModule();
        AdItem early = new AdItem(71, "reward");
        adapter.loadAD(early);
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(71).build(), new Label(rewards, early));
        idle();
        assertEquals(List.of("71:" + AdItem.EVENT_FAIL), events); // only the SDK's error: the adapter loaded nothing

        HashMap<String, String> source = new HashMap<>();
        source.put("", "5001234"); // the app id's key in the ad source config is a hidden string
        adapter.loadAdSource(new ConfigStore(source));
        AdItem throughAdapter = new AdItem(72, "reward");
        adapter.loadAD(throughAdapter);
        assertTrue(events.contains("72:" + AdItem.EVENT_FAIL));

        AdItem reward = new AdItem(73, "reward");
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(73).build(), new Label(rewards, reward));
        idle();
        assertTrue(events.contains("73:" + AdItem.EVENT_LOAD));
        KsRewardVideoAd ad = rewards.ads.get(reward.getKey());
        ad.setRewardAdInteractionListener(new AdImageHandler(rewards, reward));
        ad.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        idle();
        assertTrue(rewards.pending);
        assertTrue(events.containsAll(List.of("73:" + AdItem.EVENT_SHOW, "73:" + AdItem.EVENT_REWARD, "73:" + AdItem.EVENT_CLOSE)));
        assertFalse(events.contains("73:" + AdItem.EVENT_FAIL));

        // openSplash (no type switch) shows the splash over the activity in front until it ends
        List<String> content = new ArrayList<>();
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { content.add("added"); }
            @Override public void onChildViewRemoved(View parent, View child) { content.add("removed"); }
        });

        adapter.openSplash("4000001", "5001234", "", "");
        idle();
        assertEquals(List.of("added", "removed"), content);
    }

    @Test
    public void aSplashShownForARequestReportsShowAndCloseAndFailsWithoutAnActivity() {
        // the adapter's openAD hands a loaded splash to Logger2.showSplash with the caller's callback
        Logger2 splash = new Logger2();
        AdItem item = new AdItem(74, "splash");
        List<View> bound = new ArrayList<>();
        splash.showSplash(item, callback(activity, bound), new KsSplashScreenAd(74));
        idle();
        assertTrue(events.containsAll(List.of("74:" + AdItem.EVENT_SHOW, "74:" + AdItem.EVENT_CLOSE)));
        assertEquals(1, bound.size());
        assertNull(bound.get(0).getParent()); // taken off the screen when it ended

        splash.showSplash(new AdItem(75, "splash"), callback(null, bound), new KsSplashScreenAd(75));
        assertTrue(events.contains("75:" + AdItem.EVENT_FAIL));
        assertEquals(1, bound.size());
    }

    private static LoadCallback callback(Activity activity, List<View> bound) {
        return new LoadCallback() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void bindView(View view, String text) {
                bound.add(view);
                activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
