/*
 * Drives an Android WebView on behalf of a view model. configureSettings prepares the page
 * settings, and configureClients attaches callbacks that publish loading, progress, title and
 * main-frame error state through the LiveData fields for observers to read. URLs that match
 * neither of two prefixes, and all downloads, are handed to another app through an Intent started
 * from the application context. showBannerAd is separate from the WebView: it requests an ad into
 * a given layout and discards the load result.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ad.template.CompactNativeAdTemplate
import app.ads.banner.Envelope
import app.ads.loader2.AdManager
import app.base.BaseViewModel
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.AppContext
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback
import app.login.ui.impl.SessionStore
import app.ui.host.createGroupHost
import com.nativedecode.NativeDecoder

class WebViewController : BaseViewModel() {

    /**
     * WebView 当前加载的 URL
     */
    var currentUrl: String? = null

    /**
     * 网页标题（从 onPageFinished 获取）
     */
    val titleLiveData = MutableLiveData<String>()

    /**
     * 页面加载状态：true-加载中，false-加载完成
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 加载进度（0-100）
     */
    val progressLiveData = MutableLiveData<Int>()

    /**
     * 页面状态：开始加载时为 true，主框架加载出错时为 false
     */
    val errorLiveData = MutableLiveData<Boolean>()

    // ========== 公共方法 ==========
    /**
     * 根据 textZoom 值设置缩放比例
     * @param zoomLevel 1 -> 120，2 -> 140，其他 -> 100
     */
    fun applyTextZoom(view: WebView, zoomLevel: Int) {
        // Maps a level to a percentage of normal text size. For example, 2 gives 140, so text
        // renders at 1.4 times its default size; 0, 3 or any negative value falls to 100.
        view.settings.textZoom = when (zoomLevel) {
            1 -> 120
            2 -> 140
            else -> 100
        }
    }


    /**
     * Ignores every argument except the URL and hands the download to another app.
     * FLAG_ACTIVITY_NEW_TASK is required because the Intent is started from a non-Activity
     * context. If no app can handle the Intent, the exception is printed and swallowed, so the
     * download quietly does nothing.
     */
    private val ExternalDownloadListener = DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
        try {
            val intent = Intent(NativeDecoder.decodeToString(byteArrayOf(), 68), Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(NativeDecoder.decodeToString(byteArrayOf(), 41))
            AppContext.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val INSTANCE: String = Base64Decoder.decode(byteArrayOf(), 158)
    }


    /**
     * 配置 WebViewClient 和 WebChromeClient
     */
    fun configureClients(view: WebView) {
        // 1. 配置 WebViewClient
        view.webViewClient = object : WebViewClient() {
            // Logs each requested URL. A null view or URL goes to the default behaviour. Returning
            // true tells the WebView the navigation was handled elsewhere, so it does not load the
            // URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                JsonLogger.info(SessionStore, Base64Decoder.decode(byteArrayOf(), 209), StringHelpers.decodeAndAppend(byteArrayOf(), 40, StringBuilder(), url))
                if (view == null || url == null) {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // 这两种协议在 WebView 中加载
                if (url.startsWith(Base64Decoder.decode(byteArrayOf(), 23)) || url.startsWith(Base64Decoder.decode(byteArrayOf(), 250))) {
                    // currentUrl is updated only for URLs the WebView loads itself, so an
                    // externally opened link leaves it pointing at the last in-view page.
                    currentUrl = url
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // 其他所有 URI 协议由外部 App 处理
                try {
                    // Any other scheme is sent to an external app. If that launch fails, the
                    // exception is swallowed and true is still returned, so the WebView stays on
                    // its current page.
                    val intent = Intent(NativeDecoder.decodeToString(byteArrayOf(), 255), Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                JsonLogger.info(SessionStore, Base64Decoder.decode(byteArrayOf(), 33), Base64Decoder.decode(byteArrayOf(), 252))
                loadingLiveData.value = true
                // Each new load resets the error flag to true, so a failure from an earlier page
                // no longer shows. If a main-frame error arrives during this load, onReceivedError
                // sets it back to false.
                errorLiveData.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                JsonLogger.info(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 138), Base64Decoder.decode(byteArrayOf(), 55))
                loadingLiveData.value = false
                view?.let {
                    // The title is read only when loading finishes, so titleLiveData keeps the
                    // previous page's title until then.
                    titleLiveData.value = it.title
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                JsonLogger.info(SessionStore, Base64Decoder.decode(byteArrayOf(), 140), "${NativeDecoder.decodeToString(byteArrayOf(), 88)}${error?.errorCode} ${error?.description}")
                // Failures of subresources such as images or scripts are only logged. Only a
                // failure of the page itself flips the error state.
                if (request?.isForMainFrame == true) {
                    errorLiveData.value = false
                }
            }
        }

        // 2. 配置 WebChromeClient
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Forwards the 0-100 progress value unchanged to observers.
                progressLiveData.value = newProgress
            }
        }

        // 3. 配置 DownloadListener
        view.setDownloadListener(ExternalDownloadListener)
    }

    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    fun configureSettings(view: WebView) {
        view.settings.apply {
            javaScriptEnabled = true                    // 支持JS
            useWideViewPort = true                      // 适配宽屏
            loadWithOverviewMode = true                 // 缩放到fit屏幕
            cacheMode = WebSettings.LOAD_DEFAULT        // 默认缓存
            allowFileAccess = true                      // 允许文件访问
            javaScriptCanOpenWindowsAutomatically = true // 支持弹窗
            loadsImagesAutomatically = true              // 自动加载图片
            defaultTextEncodingName = NativeDecoder.decodeToString(byteArrayOf(), 221)
            domStorageEnabled = true                    // 启用DOM存储

            // 图片加载优化
            view.settings.blockNetworkImage = false       // 不阻止图片
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW  // 不允许混合内容
        }
    }

    fun showBannerAd(activity: FragmentActivity, layout: FrameLayout) {
        val i = AdManager.getInstance()
        val adPosition =  Base64Decoder.decode(byteArrayOf(), 112)
        // The load result goes to NoOpConsumer, so success or failure is never reported back to
        // the caller.
        i.loadAdInternal(adPosition, createGroupHost(layout), activity, CompactNativeAdTemplate(), 360, 0, NoOpConsumer)
    }

    /**
     * A stateless singleton that accepts the ad result and does nothing with it.
     */
    private object NoOpConsumer : ResultCallback<Envelope<ReaderState>> {
        override fun accept(result: Envelope<ReaderState>) {}
    }

}
