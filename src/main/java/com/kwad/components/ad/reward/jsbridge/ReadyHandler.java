/*
 * Base for a script ready signal: every call, whatever its payload, invokes onReady, which does
 * nothing unless a subclass overrides it. The listener field is never assigned in this class;
 * onDestroy only clears it.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;
import com.nativedecode.NativeDecoder;

public class ReadyHandler implements BridgeHandler {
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
        return NativeDecoder.decodeToString(new byte[]{}, 142);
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
