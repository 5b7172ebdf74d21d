/*
 * Relays splash-card events from a generic bridge call to a card listener. Click and close carry
 * no arguments, while ready-to-show wraps the ad's Bridge from index 0 in a SplashAdProxy. Other
 * ids are ignored, and null is returned.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.proxy.bridge.ad.SplashAdProxy;

import ad.valueset.ValueSetBuilder;

public class SplashCardBridge implements Bridge {

    private final CSJSplashAd.SplashCardListener listener;

    private ValueSet valueSet;

    public SplashCardBridge(CSJSplashAd.SplashCardListener cardListener) {
        this.listener = cardListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int emitMethodId, ValueSet valueSet, Class<T> cls) {
        // With no listener every id, including ready-to-show, is dropped without reading the value
        // set.
        if (listener == null) return null;
        switch (emitMethodId) {
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
            case 121201:
                // The card reaches the listener through the same SplashAdProxy wrapper that the
                // splash-ad events use.
                final SplashAdProxy SplashCard = new SplashAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                listener.onSplashCardReadyToShow(
                        SplashCard
                );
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
