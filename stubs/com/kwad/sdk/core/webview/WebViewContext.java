// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The web page a bridge handler serves (no member is called).
package com.kwad.sdk.core.webview;

public class WebViewContext {
}
