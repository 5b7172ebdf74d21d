/*
 * Reads one integer field from each script call's JSON text and reports it to the Listener given
 * at construction. The field name and the bridge key are both decoded at run time. onDestroy
 * clears the listener so later calls do nothing.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;
import com.nativedecode.NativeDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexReportHandler implements BridgeHandler {
    private Listener listener;

    public interface Listener {
        void onIndex(int i);
    }

    public IndexReportHandler(Listener indexReportListener) {
        this.listener = indexReportListener;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback callback) {
        if (listener != null) {
            // Starts at 0 so that malformed JSON still produces a report: the exception is printed
            // and then onIndex(0) is called.
            int i = 0;
            try {
                // optInt returns 0 when the field is missing or cannot be read as a number. So a
                // call with "{}" also reports 0.
                i = new JSONObject(str).optInt(NativeDecoder.decodeToString(new byte[]{}, 68));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onIndex(i);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeDecoder.decodeToString(new byte[]{}, 169);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
