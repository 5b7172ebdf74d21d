package app.ui.container

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The container page's view model sets up its web view and reports loading, errors and progress. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WebViewModelTest {

    private val page = "file:///android_asset/page.html"

    private fun setUp(model: WebViewModel, loaded: MutableList<String>): WebView {
        val webView = WebView(RuntimeEnvironment.getApplication())
        model.configureWebView(webView, "", object : PageLoadListener {
            override fun onPageLoaded(view: WebView, url: String) {
                loaded.add(url)
            }
        }, false)
        return webView
    }

    @Test
    fun loadsThePageAndReportsLoadErrorAndProgress() {
        val model = WebViewModel()
        val loaded = mutableListOf<String>()
        val webView = setUp(model, loaded)
        val client = shadowOf(webView).webViewClient as BaseWebViewClient

        model.setUrl(page)
        shadowOf(Looper.getMainLooper()).idle()
        model.loadCurrentUrl(webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        client.onPageFinished(webView, page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(page), loaded)
        assertEquals(true, model.loadingLiveData.value!!.value)
        assertTrue(model.loadingLiveData.value!!.isDefined())

        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "no host", page)
        client.onPageFinished(webView, page)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingLiveData.value!!.isLoaded())
        // Loading again clears the error.
        model.loadCurrentUrl(webView)
        assertFalse(client.isErrorOccurred)

        shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, model.progressLiveData.value!!.value)
        assertTrue(model.progressLiveData.value!!.isFlagged())
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.progressLiveData.value!!.isDefined())
    }

    @Test
    fun onlyAllowedSchemesLoadInThePage() {
        val model = WebViewModel()
        val webView = setUp(model, mutableListOf())
        val client = shadowOf(webView).webViewClient

        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://pages.example/a"))
        model.getAllowedSchemes().add("https")
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://pages.example/a"))
    }

    @Test
    fun chooserResultWithoutAFileAnswersThePageWithNoFile() {
        val model = WebViewModel()
        val webView = WebView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        model.configureWebView(webView, "", object : PageLoadListener {
            override fun onPageLoaded(view: WebView, url: String) {}
        }, false)
        val answers = mutableListOf<Array<Uri>?>()
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { answers.add(it) }, null)

        model.onActivityResult(0x9001, Activity.RESULT_OK, Intent())
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }
}
