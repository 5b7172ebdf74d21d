package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 kit's WebViewClient (see WebView here): the system WebView's url loading is handed to the
 * X5-typed callback when the view is the kit's WebView.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            return shouldOverrideUrlLoading((WebView) view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
