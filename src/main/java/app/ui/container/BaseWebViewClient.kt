/*
 * Tracks whether the current main-frame load has failed and reports each finished page to a
 * subclass hook and an optional listener. Either error callback sets isErrorOccurred, either
 * URL-override callback clears it, and onPageFinished passes the flag on to onPageLoaded.
 */
package app.ui.container

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 自定义 WebViewClient，统一处理页面加载与错误回调
 */
abstract class BaseWebViewClient(
    var listener: PageLoadListener?
) : WebViewClient() {
    /**
     * Empty hook for subclasses; failed carries the error flag as it stood when the page finished.
     */
    open fun onPageLoaded(view:WebView?,url:String?,failed:Boolean){

    }
    var isErrorOccurred=false
        set(value) {
            field=value
        }
    /**
     * A null view or url skips both notifications; otherwise the subclass hook runs before the
     * listener.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null) {
            return
        } else if (url == null) {
            return
        } else {
            this.onPageLoaded(view, url,this.isErrorOccurred)
            this.listener?.onPageLoaded(view, url)
        }
    }
    /**
     * Older callback; any error it reports marks the page as failed.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        this.isErrorOccurred=true
    }
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures count, so a broken image or script inside the page does not
        // mark the whole page failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            this.isErrorOccurred=true
        }

    }
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Clearing the flag here lets each new navigation start without a leftover error.
        isErrorOccurred=false
       return super.shouldOverrideUrlLoading(view, request)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        isErrorOccurred=false
        // Returning true for a null view or url tells WebView not to load it.
        if (view==null){
            return true
        }
        if (url==null){
            return true
        }
        return super.shouldOverrideUrlLoading(view,url)
    }
}
