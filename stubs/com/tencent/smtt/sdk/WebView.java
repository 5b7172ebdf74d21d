package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the WebView of Tencent's X5 browser kit (TBS, com.tencent.smtt.sdk), which no registry serves:
 * without the X5 core the kit's view runs on the system WebView, and so does this one.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
