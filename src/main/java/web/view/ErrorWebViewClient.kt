/*
 * Records whether the main page failed to load and decides which URLs stay in the WebView. Both
 * onReceivedError overloads set the flag to 1. The request-based shouldOverrideUrlLoading resets
 * it to 0 when a new navigation starts. onPageFinished reads the flag after its null checks.
 */
package web.view

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nativedecode.NativeDecoder

internal class ErrorWebViewClient : WebViewClient() {

    // 1 表示主页面加载出错，0 表示没有错误
    private var pageErrored: Int = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (view == null) return
        if (url == null) return

        val errorState = pageErrored
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        pageErrored = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A new request-based navigation clears the error state before the next page loads.
        pageErrored = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Subresource failures are ignored, so a broken image or script does not mark the whole
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            pageErrored = 1
        }
    }

    // 不以这两个前缀开头的地址不在 WebView 中加载
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning false for a null URL leaves it to the WebView.
        if (url == null) return false

        return !url.startsWith(NativeDecoder.decode(byteArrayOf(), 226)) &&
            !url.startsWith(NativeDecoder.decode(byteArrayOf(), 250))
    }
}
