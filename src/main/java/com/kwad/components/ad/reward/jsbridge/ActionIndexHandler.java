/*
 * Answers each script bridge call with the index fixed at construction, wrapped in a new
 * ActionIndexData and passed to the callback's onSuccess. The call's string argument is ignored,
 * and onDestroy has nothing to release.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ActionIndexData;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class ActionIndexHandler implements BridgeHandler {
    /**
     * Set once by the constructor and read on every call.
     */
    private int index;

    public ActionIndexHandler(int i) {
        index = i;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        ActionIndexData data = new ActionIndexData();
        data.index = index;
        callback.onSuccess(data);
    }

    @Override
    @NonNull
    public final String getKey() {
        // The bridge name is produced at run time by the decoder instead of being held as a
        // literal.
        return Base64Decoder.decode(new byte[]{}, 177);
    }

    @Override
    public final void onDestroy() {
    }
}
