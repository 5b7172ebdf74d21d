/*
 * Configures a WebView with JavaScript and DOM storage on, no cache and no mixed content, and
 * attaches the error-tracking and chrome clients. initViews creates the shared HandlerCache if it
 * does not exist yet and takes the value stored under a decoded key. It closes the activity unless
 * that value is a WebEmptyState. The view model comes from WebViewModel.Factory and is scoped to
 * this fragment.
 */
package web.view

import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.databinding.WebViewBinding
import app.font.thread.HandlerCache
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

/**
 * 从 HandlerCache 取页面参数后用 WebView 加载 url；取不到参数时关闭所在的 Activity。
 */
class WebFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.u1z) {

    private var url: String? = ""

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, WebViewModel.Factory())[WebViewModel::class.java]
    }

    override fun initViews() {

        // The cache is created lazily here, so take always has an instance to work on.
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val paramArgs = HandlerCache.instance!!.take(NativeDecoder.decode(byteArrayOf(), 107))

        if (paramArgs !is WebEmptyState) {
            // Returning right after finish keeps the WebView from being set up for an activity
            // that is closing.
            requireActivity().finish()
            return
        }

        url = null

        (binding as WebViewBinding).webView.run {
            settings.run {
                blockNetworkImage = false
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            webViewClient = ErrorWebViewClient()
            webChromeClient = WebChromeClientImpl()
        }

        // Loads only when url is not null.
        url?.let { (binding as WebViewBinding).webView.loadUrl(it) }
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 182)
        }
    }
}
