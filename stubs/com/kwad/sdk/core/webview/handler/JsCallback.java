// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The page's side of a JS bridge call: what the handler answers.
package com.kwad.sdk.core.webview.handler;

import com.kwad.sdk.core.JsonModel;

public interface JsCallback {
    void onSuccess(JsonModel data);
}
