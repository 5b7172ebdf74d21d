/*
 * Forwards each script click call to an optional Listener set through setListener. The call's
 * payload and callback are not used, so the script gets no reply from this handler.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class ClickHandler implements BridgeHandler {
    /**
     * Null until setListener is called and again after onDestroy. Calls made in either state do
     * nothing.
     */
    private Listener listener;

    public interface Listener {
        void onClick();
    }

    public final void setListener(Listener callback) {
        listener = callback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 153);
    }

    @Override
    public final void onDestroy() {
        // Dropping the listener means calls arriving after teardown no longer reach it.
        listener = null;
    }
}
