package app.ads.splash3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Reward video and interstitial through the GDT managers of the ad layer, on the GDT stand-in that the app's own
 * SdkInitializer starts: load, show in the activity in front, and the reward and close callbacks on the ad request.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the GDT SDK these tests start and the ad
// manager they set up are process-wide, and other tests check the state before either happens.
@Config(application = android.app.Application.class, instrumentedPackages = "app.ads.splash3")
public class GdtFullScreenAdsTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);
    private Activity activity;

    @Before
    public void startSdk() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        SdkInitializer.initialize("1200000000");
        idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
    }

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() {
        AdItem item = new AdItem(11, "reward");
        RewardVideoManager manager = new RewardVideoManager();

        manager.queueAd(item);
        idle();
        assertEquals(AdItem.STATUS_READY, item.getStatus());

        manager.showAd(item, in(activity));
        idle();
        assertTrue(item.isRewarded());
        assertEquals(AdItem.STATUS_CLOSED, item.getStatus());
        assertTrue(events.contains("11:" + AdItem.EVENT_REWARD));
        assertTrue(events.contains("11:" + AdItem.EVENT_CLOSE));
    }

    @Test
    public void interstitialLoadsInTheActivityInFrontShowsAndCloses() {
        AdItem item = new AdItem(21, "interstitial");
        InterstitialAdManager manager = new InterstitialAdManager();

        manager.loadAd(item);
        idle();
        assertEquals(AdItem.STATUS_READY, item.getStatus());

        manager.showAd(item, in(activity));
        idle();
        assertTrue(events.contains("21:" + AdItem.EVENT_SHOW));
        assertEquals(AdItem.STATUS_CLOSED, item.getStatus());
        assertTrue(events.contains("21:" + AdItem.EVENT_CLOSE));
    }

    @Test
    public void aSecondRewardVideoOfTheSameSlotWaitsUntilTheFirstIsClosed() {
        AdItem first = new AdItem(31, "reward");
        AdItem second = new AdItem(32, "reward");
        RewardVideoManager manager = new RewardVideoManager();

        manager.queueAd(first);
        manager.queueAd(second);
        idle();
        assertEquals(AdItem.STATUS_READY, first.getStatus());
        assertFalse(events.contains("32:" + AdItem.EVENT_LOAD));

        manager.showAd(first, in(activity));
        idle();
        assertEquals(AdItem.STATUS_READY, second.getStatus());
    }

    @Test
    public void anInterstitialIsNotRequestedWhenTheActivityInFrontIsFinishing() {
        AdItem item = new AdItem(51, "interstitial");
        activity.finish();

        new InterstitialAdManager().loadAd(item);
        idle();
        assertEquals(AdItem.STATUS_IDLE, item.getStatus());
        assertFalse(events.contains("51:" + AdItem.EVENT_LOAD));
    }

    @Test
    public void showsWithoutAnActivityOrWithoutALoadedAdFail() {
        AdItem reward = new AdItem(41, "reward");
        RewardVideoManager rewards = new RewardVideoManager();
        rewards.queueAd(reward);
        idle();
        rewards.showAd(reward, in(null));
        assertTrue(events.contains("41:" + AdItem.EVENT_FAIL));
        assertFalse(reward.isRewarded());

        AdItem interstitial = new AdItem(42, "interstitial");
        new InterstitialAdManager().showAd(interstitial, in(activity));
        assertTrue(events.contains("42:" + AdItem.EVENT_FAIL));
    }

    /** The native renderer hands the SDK's app status of a download ad on: 4 (downloading) is progress only. */
    @Test
    public void aDownloadingAppAdReportsProgressButNotTheEnd() {
        List<String> calls = new ArrayList<>();
        NativeAdData ad = new NativeAdData(activity, new AdItem(81, "native"));
        ad.setDownloadProgressListener(new AdData.DownloadProgressListener() {
            @Override public void onDownloadProgress(int progress) { calls.add("progress " + progress); }
            @Override public void onDownloadFinished() { calls.add("finished"); }
        });
        NativeUnifiedADData downloading = new NativeUnifiedADData("slot") {
            @Override public int getAppStatus() { return 4; }
            @Override public int getProgress() { return 40; }
        };

        NativeAdRenderer.updateDownloadStatusOf(new NativeAdRenderer(), downloading, ad);
        assertEquals(List.of("progress 40"), calls);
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
