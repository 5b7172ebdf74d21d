// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A handler of the web page's JS bridge: the key it answers to, a call from the page, its end.
package com.kwad.sdk.core.webview.handler;

public interface BridgeHandler {
    String getKey();

    void handleJsCall(String data, JsCallback callback);

    void onDestroy();
}
