package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.ExpressAdBridge;
import com.bytedance.sdk.openadsdk.proxy.bridge.ad.SplashAdProxy;
import com.bytedance.sdk.openadsdk.splash.bridge.SplashAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.valueset.ValueSetBuilder;

/**
 * The Pangle SDK calls the app back through bridges: a call id and a value set (ad.valueset.ValueSetBuilder) become a
 * call of the app's listener with the values at their keys; an ad handed over as the SDK's bridge reaches the
 * listener wrapped in an ad proxy; an unknown id calls nothing.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class PangleBridgeTest {

    @Test
    public void sdkCallsReachTheListenersWithTheirValues() {
        List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        ExpressAdBridge express = new ExpressAdBridge(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override public void onAdClicked(View v, int type) { calls.add("clicked " + (v == view) + " " + type); }
            @Override public void onAdShow(View v, int type) { calls.add("show " + type); }
            @Override public void onRenderFail(View v, String msg, int code) { calls.add("fail " + msg + " " + code); }
            @Override public void onRenderSuccess(View v, float w, float h) { calls.add("rendered " + w + "x" + h); }
        });

        ValueSetBuilder clicked = ValueSetBuilder.empty().putInt(1, 4);
        clicked.entries.put(0, view);
        express.call(151101, clicked.build(), Void.class);
        ValueSetBuilder failed = ValueSetBuilder.empty().putInt(2, 107);
        failed.entries.put(1, "timeout");
        express.call(151103, failed.build(), Void.class);
        ValueSetBuilder rendered = ValueSetBuilder.empty();
        rendered.entries.put(1, 320f);
        rendered.entries.put(2, 50f);
        express.call(151104, rendered.build(), Void.class);
        assertNull(express.call(999, clicked.build(), Void.class));

        assertEquals(List.of("clicked true 4", "fail timeout 107", "rendered 320.0x50.0"), calls);

        List<Object> closed = new ArrayList<>();
        SplashAdBridge splash = new SplashAdBridge(new CSJSplashAd.SplashAdListener() {
            @Override public void onSplashAdShow(CSJSplashAd ad) { }
            @Override public void onSplashAdClick(CSJSplashAd ad) { }
            @Override public void onSplashAdClose(CSJSplashAd ad, int type) { closed.add(ad); closed.add(type); }
        });
        Bridge sdkAd = ValueSetBuilder.EMPTY_BRIDGE;
        ValueSetBuilder close = ValueSetBuilder.empty().putInt(1, 2);
        close.entries.put(0, sdkAd);
        splash.call(111103, close.build(), Void.class);

        assertEquals(2, closed.size());
        assertSame(sdkAd, ((SplashAdProxy) closed.get(0)).bridge);
        assertEquals(2, closed.get(1));
    }

    @Test
    public void theDownloadInfoBridgeAnswersItsHashCode() {
        com.bytedance.sdk.openadsdk.api.yw.l info = new com.bytedance.sdk.openadsdk.api.yw.l(new com.ss.android.download.api.model.DownloadShortInfo());
        assertEquals(info.hashCode(), (int) info.call(223701, ValueSetBuilder.EMPTY_VALUES, Integer.class));
    }
}
