// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The playable's status as the page gets it: a listener of status changes, and the result it is given (the JS call
// result model, status and error text, that JsResultConverter serves).
package com.kwad.components.core.webview.jshandler;

public class PlayableStatusHandler {

    public interface StatusListener {
        void onStatusChanged(JsCallResult jsCallResult);
    }

    public static class JsCallResult extends JsResultHandler.JsCallResult {
    }
}
