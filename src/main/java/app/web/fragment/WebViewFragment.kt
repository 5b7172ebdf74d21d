/*
 * Shows a web page in the Tencent SDK's WebView and shares a view model scoped to the activity.
 * initViews installs a client that keeps navigation inside the view, rewrites the URL host by
 * pattern and appends a colour-derived string. It logs each stage and then loads the result.
 */
package app.web.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding5.BaseWebFragment
import app.binding5.GroupConcatFunction
import app.codec.helpers.StringHelpers
import app.log2.Log2
import app.project.ProjectConfig
import app.viewmodel.BaseViewModel
import app.web.databinding.WebViewBinding
import app.web.viewmodel.HealthViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.yzs.phonefont.R

class WebViewFragment : BaseWebFragment(R.layout.mqj) {

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments of the same activity get the same HealthViewModel
        // instance.
        return ViewModelProvider(requireActivity())[HealthViewModel::class.java]
    }

    class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false // Ссылки загружаются в этом же WebView
        }
    }

    override fun initViews() {
        getWebView()?.webViewClient = WebClient()
        val healthWeb = "https://www.health-portal.example/inTemp/dist4/index.html#/index1"
        Log2.e("BaseWebViewFragment","healthWeb:"+healthWeb)
        val projectHost = ProjectConfig.host
        Log2.e("BaseWebViewFragment","project host:"+projectHost)
        // Подстановка домена проекта в адрес по шаблону
        val pattern = "^(https?://)(h\\.)([^/]+)(.*)$"
        // Only a URL whose host begins with "h." matches, and any other URL comes back from
        // replace unchanged.
        val healthWeb2 = healthWeb.replace(pattern.toRegex(), GroupConcatFunction(projectHost))
        Log2.e("BaseWebViewFragment","replaceWeb:"+healthWeb2)

        val bgColor = ContextCompat.getColor(requireContext(), R.color.dd9)
        val urlWithColor = String.format(
            "",
            bgColor
        )

        val mainS=urlWithColor.replace("", "")
        val urlWithColor2 = StringHelpers.concatTwo(healthWeb2, mainS)

        Log2.e("ColorHelper", "url:$urlWithColor2")

        getWebView()?.loadUrl(urlWithColor2)

    }

    override fun getWebView(): WebView? {
        // The cast is unchecked, so this fragment's layout binding must be a WebViewBinding.
        return (binding as WebViewBinding).webView
    }

}
