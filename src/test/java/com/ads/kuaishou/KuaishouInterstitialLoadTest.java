package com.ads.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwad.components.ad.interstitial.InterstitialAdWrapper;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;

import org.junit.After;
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
import app.ads.kuaishou.agent.AboutBindingImpl;
import app.ads.kuaishou.agent.AdState;

/**
 * The Kuaishou adapter's interstitial load (its case 0: the scene of the slot, answered to AboutBindingImpl) runs
 * through the SDK's own interstitial loader: before the adapter has started the SDK the loader answers with its
 * error, after it with the SDK's interstitial ad of that slot, which the adapter's callback keeps for the show.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the Kuaishou SDK's start is process-wide.
@Config(application = android.app.Application.class, instrumentedPackages = "com.kwad.components.ad.interstitial")
public class KuaishouInterstitialLoadTest {

    private final List<String> events = new ArrayList<>();
    private final AdItem.EventListener recorder = (item, event, code, message) -> events.add(item.getId() + ":" + event);

    @After
    public void stopRecording() {
        AdItem.removeEventListener(recorder);
    }

    @Test
    public void theLoaderAnswersTheAdaptersCallbackWithAnErrorBeforeInitAndWithTheSlotsAdAfter() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdItem.addEventListener(recorder);
        KuaishouAdapter adapter = new KuaishouAdapter();
        adapter.init(activity);
        AdState agent = new AdState();

        AdItem early = new AdItem(81, "plaque");
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(81).build(), new AboutBindingImpl(agent, early));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("81:" + AdItem.EVENT_FAIL), events);
        assertTrue(agent.ads.isEmpty());

        HashMap<String, String> source = new HashMap<>();
        source.put("", "5001234"); // the app id's key in the ad source config is a hidden string
        adapter.loadAdSource(new ConfigStore(source));
        AdItem item = new AdItem(82, "plaque");
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(82).build(), new AboutBindingImpl(agent, item));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("82:" + AdItem.EVENT_LOAD));
        KsInterstitialAd ad = agent.ads.get(item.getKey());
        assertTrue(ad instanceof InterstitialAdWrapper);
        assertEquals(82, ad.posId);
    }
}
