/*
 * Every script call invokes onReady, which is empty unless a subclass overrides it. The payload is
 * ignored and no reply is sent through the callback.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class ViewReadyHandler implements BridgeHandler {
    /**
     * Never assigned in this class; onDestroy only resets it to null.
     */
    private Listener listener;

    public interface Listener {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        onReady();
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 36);
    }

    /**
     * Override point that runs on the thread calling handleJsCall, once per call.
     */
    public void onReady() {
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
