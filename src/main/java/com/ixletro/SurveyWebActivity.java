/*
 * Shows a survey page in a WebView, loading the URL passed in the launching intent. It finishes at
 * once with a toast if the intent has no URL. The page reports back through a JavaScript bridge,
 * which sets the shared clicked flag and forwards it to SurveyManager. If no positive result has
 * arrived by the time the activity pauses, a non-click exposure is reported instead.
 */
package com.ixletro;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nativedecode.NativeDecoder;
import com.vimedia.game.SurveyManager;
import com.yzs.phonefont.R;

import java.util.Locale;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class SurveyWebActivity extends AppCompatActivity {
    private String logTag = NativeDecoder.decodeToString(new byte[]{}, 44);
    private String url;
    private boolean clicked = false;
    private WebView webView;
    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView(){
        WebSettings settings = webView.getSettings();
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes JsBridge to page scripts under the decoded name, so pages can call
        // showDescription.
        webView.addJavascriptInterface(new JsBridge(), NativeDecoder.decodeToString(new byte[]{}, 169));
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Blocks HTTP subresources on HTTPS pages. Safe Browsing is only enabled on API 26 and
        // above, where the setter exists.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }
        if (url != null) {
            webView.loadUrl(url);
        } else {
            Locale currentLocale = getResources().getConfiguration().locale;
            // Picks one of two toast texts depending on whether the device language matches the
            // decoded code, then closes the activity without loading anything.
            Toast.makeText(this,
                    currentLocale.getLanguage().equalsIgnoreCase(NativeDecoder.decodeToString(new byte[]{}, 27)) ? NativeDecoder.decodeToString(new byte[]{}, 153) : NativeDecoder.decodeToString(new byte[]{}, 30), Toast.LENGTH_SHORT).show();
            finish();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                // After each page finishes, a further decoded URL is loaded into the same view.
                view.loadUrl(Base64Decoder.decode(new byte[]{}, 255));
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Keeps every link navigation inside this WebView instead of handing it to another
                // app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
    }
    private void bindViews() {
        this.webView = (WebView) findViewById(R.id.rtm);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itk);
        bindViews();
        this.url = getIntent().getStringExtra(Base64Decoder.decode(new byte[]{}, 35));
        initWebView();
        // Starts each creation with no recorded click, so onPause reports a non-click unless the
        // bridge sets the flag.
        clicked = false;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Reports false only while no bridge call has set clicked. After a matching bridge call,
        // pausing reports nothing.
        if (!clicked) {
            SurveyManager.getInstance().surveyAdClickExposure(false);
        }
    }
    public final class JsBridge
    {
        @JavascriptInterface
        public void showDescription(final String html)
        {
            AppLogger.logDebug(SurveyWebActivity.this.logTag, NativeDecoder.decodeToString(new byte[]{}, 224) + SurveyWebActivity.this.url + Base64Decoder.decode(new byte[]{}, 68) + html);
            // Only an exact match with the decoded value counts as a click. Every call is
            // reported, whether it matches or not.
            clicked = html.equals(Base64Decoder.decode(new byte[]{}, 158));
            SurveyManager.getInstance().surveyAdClickExposure(clicked);
        }
    }
}
