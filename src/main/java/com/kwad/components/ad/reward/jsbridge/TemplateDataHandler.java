/*
 * Parses each script call's JSON into a TemplateInfo and passes it to the Listener set through
 * setListener. Parsing always happens, and the listener is checked only afterwards. Malformed JSON
 * prints a stack trace, and nothing is delivered.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TemplateInfo;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;
import com.nativedecode.NativeDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateDataHandler implements BridgeHandler {
    private Listener listener;

    public interface Listener {
        void onTemplateData(TemplateInfo templateInfo);
    }

    public final void setListener(Listener callback) {
        listener = callback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        // The model is created and parsed even with no listener set, so that case costs a parse
        // but delivers nothing.
        TemplateInfo model = new TemplateInfo();
        try {
            model.parseJson(new JSONObject(str));
            if (listener != null) {
                listener.onTemplateData(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeDecoder.decodeToString(new byte[]{}, 197);
    }

    @Override
    public final void onDestroy() {
        // Cleared on teardown. Later calls still parse but deliver nothing.
        listener = null;
    }
}
