/*
 * Forwards the express render-success event from a generic bridge call to a typed render listener;
 * other ids are ignored, and null is always returned.
 */
package com.bytedance.sdk.openadsdk.nativead.bridge;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.valueset.ValueSetBuilder;

public class ExpressRenderBridge implements Bridge {

    private final TTNativeAd.ExpressRenderListener renderListener;
    private ValueSet valueSet;

    public ExpressRenderBridge(
            TTNativeAd.ExpressRenderListener renderListener
    ) {
        this.renderListener = renderListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int emitMethodId, ValueSet valueSet, Class<T> cls) {
        // Without a listener the event is dropped.
        if (renderListener == null) {
            return null;
        }
        switch (emitMethodId) {
            case 142101:
                // Arguments are positional: the rendered View at 0, width and height as floats at
                // 1 and 2, and a boolean at 3, all passed through unchanged.
                View view = valueSet.objectValue(0, View.class);
                float width = valueSet.floatValue(1);
                float height = valueSet.floatValue(2);
                boolean isCSJOK = valueSet.booleanValue(3);
                renderListener.onRenderSuccess(view, width, height, isCSJOK);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
