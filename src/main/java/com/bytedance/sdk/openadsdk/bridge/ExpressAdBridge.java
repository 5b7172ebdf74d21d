/*
 * Adapts a TTNativeExpressAd.ExpressAdInteractionListener to the Bridge interface. The caller
 * passes an event id with positional arguments in a ValueSet, and call dispatches click, show,
 * render-fail and render-success to the listener. Dismiss id 151105 falls to the default branch,
 * every path returns null, and values() returns the fixed empty ValueSet.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.valueset.ValueSetBuilder;

public class ExpressAdBridge implements Bridge {
    private final TTNativeExpressAd.ExpressAdInteractionListener listener;
    private ValueSet valueSet;

    /**
     * A null listener is accepted; call then ignores every event.
     */
    public ExpressAdBridge(TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        this.listener = expressAdInteractionListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    // Forwards bridge calls to the wrapped listener by event id.
    @Override
    public <T> T call(int i, ValueSet valueSet2, Class<T> cls) {
        if (this.listener == null) {
            return null;
        }
        switch (i) {
            case 151101:
                // Index 0 is the View and index 1 an int for both click and show.
                this.listener.onAdClicked(valueSet2.objectValue(0, View.class), valueSet2.intValue(1));
                return null;
            case 151102:
                this.listener.onAdShow(valueSet2.objectValue(0, View.class), valueSet2.intValue(1));
                return null;
            case 151103:
                // Render fail takes a String at index 1 and an int at 2, while render success
                // reads two floats at indexes 1 and 2.
                this.listener.onRenderFail(valueSet2.objectValue(0, View.class), valueSet2.objectValue(1, String.class), valueSet2.intValue(2));
                return null;
            case 151104:
                this.listener.onRenderSuccess(valueSet2.objectValue(0, View.class), valueSet2.floatValue(1), valueSet2.floatValue(2));
                return null;
            default:
                // Any other id, including 151105, is ignored.
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
