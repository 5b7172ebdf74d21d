/*
 * Relays click-eye events from a generic bridge call to a click-eye listener. Ready-to-show wraps
 * the ad's Bridge from index 0 in a SplashAdProxy, while click and close take no arguments.
 * Unknown ids are ignored, and call() always returns null.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.proxy.bridge.ad.SplashAdProxy;

import ad.valueset.ValueSetBuilder;

public class SplashClickEyeBridge implements Bridge {

    private final CSJSplashAd.SplashClickEyeListener listener;

    private ValueSet valueSet;

    public SplashClickEyeBridge(CSJSplashAd.SplashClickEyeListener clickEyeListener) {
        this.listener = clickEyeListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int emitMethodId, ValueSet valueSet, Class<T> cls) {
        // A missing listener drops every event before the value set is touched.
        if (listener == null) return null;
        switch (emitMethodId) {
            case 113101:
                // Only this event reads the value set; the click and close branches never look at
                // it.
                final SplashAdProxy SplashCard = new SplashAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                listener.onSplashClickEyeReadyToShow(
                        SplashCard
                );
                break;
            case 113102:
                listener.onSplashClickEyeClick();
                break;
            case 113103:
                listener.onSplashClickEyeClose();
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
