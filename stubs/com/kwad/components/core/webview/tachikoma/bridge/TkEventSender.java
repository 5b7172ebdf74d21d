// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A bridge handler that sends events to the page: the page's call registers its callback, send() answers it.
package com.kwad.components.core.webview.tachikoma.bridge;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;

public abstract class TkEventSender implements BridgeHandler {
    private JsCallback callback;

    @Override
    public void handleJsCall(String data, JsCallback callback) {
        this.callback = callback;
    }

    /** Sends data to the page's registered callback; before the page has called, nothing is sent. */
    public void send(JsonModel data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
