/*
 * Turns a script result call into a boolean on the UI thread. The JSON payload is parsed into
 * ResultData inside a task posted through ExceptionUtils, and onResult receives the succeeded
 * flag. onResult is empty here, for subclasses to override.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.handler.BridgeHandler;
import com.kwad.sdk.core.webview.handler.JsCallback;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.SafeTask;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public class ResultHandler implements BridgeHandler {
    /**
     * Called from the posted task, once per script call.
     */
    public void onResult(boolean succeeded) {
    }

    @KsJson
    public static class ResultData extends BaseJsonModel {
        public boolean succeeded;
    }

    @Override
    public final void handleJsCall(final String data, @NonNull JsCallback callback) {
        // Posting makes both the parsing and the onResult call run on the UI thread.
        ExceptionUtils.postOnUiThread(new SafeTask() {
            @Override
            public final void doTask() {
                // Defaults to false, so invalid JSON, a missing field or any parse exception
                // reports failure instead of skipping the callback.
                boolean succeeded = false;
                try {
                    ResultData result = new ResultData();
                    result.parseJson(new JSONObject(data));
                    succeeded = result.succeeded;
                } catch (Exception ignored) {
                }
                ResultHandler.this.onResult(succeeded);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decoder.decode(new byte[]{}, 20);
    }

    @Override
    public final void onDestroy() {
    }
}
