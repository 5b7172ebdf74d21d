/*
 * Turns generic bridge calls into typed native-ad interaction callbacks. call() switches on the
 * method id, reads positional arguments from the ValueSet, wraps the ad's Bridge in a
 * NativeAdProxy and forwards it to the listener given at construction. Unknown ids are ignored,
 * and every call returns null.
 */
package com.bytedance.sdk.openadsdk.nativead.bridge;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.proxy.bridge.ad.NativeAdProxy;

import ad.valueset.ValueSetBuilder;

public class AdInteractionBridge implements Bridge {

    private final TTNativeAd.AdInteractionListener interactionListener;

    private ValueSet valueSet;

    public AdInteractionBridge(TTNativeAd.AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int emitMethodId, ValueSet valueSet, Class<T> cls) {
        // With a null listener every event is dropped before the value set is read.
        if (interactionListener == null) return null;
        switch (emitMethodId) {
            case 141101:
                // Both click events carry the View at index 0 and the ad's Bridge at index 1.
                View adView = valueSet.objectValue(0, View.class);
                NativeAdProxy ad = new NativeAdProxy(
                        valueSet.objectValue(
                                1,
                                Bridge.class
                        )
                );
                interactionListener.onAdClicked(adView, ad);
                break;
            case 141102:
                adView = valueSet.objectValue(0, View.class);
                ad = new NativeAdProxy(
                        valueSet.objectValue(
                                1,
                                Bridge.class
                        )
                );
                interactionListener.onAdCreativeClick(adView, ad);
                break;
            // The show event has no View, so the ad's Bridge moves to index 0.
            case 141103:
                ad = new NativeAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                interactionListener.onAdShow(ad);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
