package com.alrorix.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import app.ad.express.ExpressAdLoadListener2;
import app.ad.express.FeedAdListener;
import app.ad.express.FeedAdLoader;
import app.ad.express.FullScreenAdState;
import app.ad.express.FullScreenVideoListener;
import app.ad.express.FullScreenVideoAdListener;
import app.ad.express.RewardInteractionListener;
import app.ad.express.RewardLoadListener;
import app.ad.express.RewardVideoAdListener;
import app.ad.express.RewardVideoLoader;
import app.ad.express.RewardVideoShowTask;

/**
 * A Pangle reward video and full-screen video load through app/ad/express and show with the listeners the adapter's
 * openAD sets; its type check takes no hidden type (""), so the test takes the steps of its reward and full-screen
 * branches (listener, then show) itself.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application.class)
public class PangleShowTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);
    private Activity activity;

    @Before
    public void setUp() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
        HeadlineAdAdapter adapter = new HeadlineAdAdapter();
        adapter.init(activity);
        HashMap<String, String> source = new HashMap<>();
        source.put("", "5001234");
        adapter.loadAdSource(new ConfigStore(source));
    }

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void aRewardVideoRewardsAndClosesAndAFullScreenVideoShowsAndCloses() {
        RewardVideoLoader rewards = new RewardVideoLoader();
        AdItem reward = new AdItem(94, "reward");
        rewards.loadAd(reward);
        PangleAdapterTest.idle();
        assertTrue(events.contains("94:" + AdItem.EVENT_LOAD));
        TTRewardVideoAd rewardAd = rewards.adCache.get(reward.getAdId());
        rewardAd.setRewardAdInteractionListener(new RewardVideoAdListener(rewards, reward, rewardAd));
        activity.runOnUiThread(new RewardVideoShowTask(rewardAd));
        PangleAdapterTest.idle();
        assertTrue(events.contains("94:" + AdItem.EVENT_SHOW));
        assertTrue(events.contains("94:" + AdItem.EVENT_REWARD));
        assertTrue(events.contains("94:" + AdItem.EVENT_CLOSE));
        assertNull(rewards.adCache.get(reward.getAdId()));

        FullScreenAdState fullScreen = new FullScreenAdState();
        AdItem interstitial = new AdItem(95, "interstitial");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                new AdSlot.Builder().setCodeId(interstitial.getCodeId()).build(), new FullScreenVideoListener(fullScreen, interstitial));
        PangleAdapterTest.idle();
        assertTrue(events.contains("95:" + AdItem.EVENT_LOAD));
        TTFullScreenVideoAd fullScreenAd = fullScreen.fullScreenAds.get(interstitial.getAdId());
        fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoAdListener(fullScreen, interstitial));
        fullScreenAd.showFullScreenVideoAd(activity);
        PangleAdapterTest.idle();
        assertTrue(events.contains("95:" + AdItem.EVENT_SHOW));
        assertTrue(events.contains("95:" + AdItem.EVENT_CLOSE));
        assertFalse(events.contains("95:" + AdItem.EVENT_REWARD));
        assertNull(fullScreen.fullScreenAds.get(interstitial.getAdId()));
    }

    @Test
    public void aRewardVideoClosedBeforeItsRewardIsVerifiedFailsInsteadOfClosing() {
        RewardVideoLoader rewards = new RewardVideoLoader();
        AdItem reward = new AdItem(96, "reward");
        RewardVideoAdListener listener = new RewardVideoAdListener(rewards, reward, null);
        listener.onAdShow();
        listener.onAdClose();
        assertTrue(events.contains("96:" + AdItem.EVENT_FAIL));
        assertFalse(events.contains("96:" + AdItem.EVENT_CLOSE));
    }

    @Test
    public void aPlayAgainRewardIsReportedOnceWhenVerified() {
        AdItem again = new AdItem(97, "reward");
        RewardInteractionListener listener = new RewardInteractionListener(new RewardLoadListener(new RewardVideoLoader(), again));
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "", 0, "");
        assertEquals(1, Collections.frequency(events, "97:" + AdItem.EVENT_REWARD));
    }

    @Test
    public void loadsWithoutAnAdOrItsExtraInfoFailOrLoadInsteadOfCrashing() {
        AdItem banner = new AdItem(98, "banner");
        new ExpressAdLoadListener2(null, banner, null).onNativeExpressAdLoad(new ArrayList<>());
        assertTrue(events.contains("98:" + AdItem.EVENT_FAIL));

        AdSlot slot = new AdSlot.Builder().build();
        AdItem feed = new AdItem(99, "feed");
        new FeedAdListener(new FeedAdLoader(), feed).onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot) {
            @Override public Map<String, Object> getMediaExtraInfo() { return null; }
            @Override public int getImageMode() { return 3; }
            @Override public TTImage getIcon() { return new TTImage(); }
        }));
        assertNotNull(feed.getNativeAd());

        AdItem interstitial = new AdItem(100, "interstitial");
        interstitial.setBidding(true);
        FullScreenVideoListener listener = new FullScreenVideoListener(new FullScreenAdState(), interstitial);
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot) {
            @Override public Map<String, Object> getMediaExtraInfo() { return null; }
        };
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
        assertTrue(events.contains("100:" + AdItem.EVENT_FAIL));
    }
}
