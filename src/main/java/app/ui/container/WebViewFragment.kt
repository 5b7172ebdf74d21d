package app.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The container's web page: WebViewNavigator.LaunchParams.applyToBundle hands it its [url], [pageTitle],
 * [keyword] and [cacheEnabled]; it shows the url in a WebView set up by the activity's [WebViewModel].
 */
class WebViewFragment : Fragment(), PageLoadListener {
    var url: String = ""
    var pageTitle: String = ""
    var keyword: String = ""
    var cacheEnabled: Boolean = false

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view as WebView
        viewModel.configureWebView(webView, url, this, false)
        viewModel.setUrl(url)
        webView.loadUrl(url)
    }

    override fun onPageLoaded(view: WebView, url: String) {
        if (pageTitle.isEmpty()) activity?.title = view.title
    }
}
