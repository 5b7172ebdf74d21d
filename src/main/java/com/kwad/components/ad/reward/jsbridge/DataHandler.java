/*
 * Parses each script call's string as JSON into a TkState and hands it to the Listener, if one is
 * set. With no listener, the string is not parsed at all. Malformed JSON only prints a stack
 * trace, and the listener is not notified.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkState;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataHandler implements BridgeHandler {
    private Listener listener;

    public interface Listener {
        void onStateChanged(TkState state);
    }

    public final void setListener(Listener callback) {
        listener = callback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        // Checking the listener first skips parsing when no one would receive the state.
        if (listener != null) {
            TkState model = new TkState();
            try {
                // If the text is not valid JSON, the JSONObject constructor throws and
                // onStateChanged is skipped, so no half-built state is delivered.
                model.parseJson(new JSONObject(str));
                listener.onStateChanged(model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 188);
    }

    @Override
    public final void onDestroy() {
        // Cleared on teardown so later calls become no-ops.
        listener = null;
    }
}
