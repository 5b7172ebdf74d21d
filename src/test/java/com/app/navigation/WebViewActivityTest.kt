package com.app.navigation

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.app.Application
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.view.View
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.ixletro.SurveyWebActivity
import com.ixletro.WebPageActivity
import com.vimedia.game.SurveyManager
import com.yzs.phonefont.R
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
import org.robolectric.shadows.ShadowAlertDialog

/** The web page screens load the page they are handed, show its title and error state, and their JS bridges answer. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WebViewActivityTest {

    private val page = "file:///android_asset/page.html"

    // The url, mode and title extras all have hidden names (""), so the one extra under "" is all three.
    private fun open(): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("", page)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).create().get()
    }

    @Test
    fun loadsThePageAndShowsItsTitle() {
        val activity = open()
        val webView = activity.requireViewById<WebView>(R.id.bik)

        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        assertEquals(page, activity.requireViewById<TextView>(R.id.zqr).text.toString())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bbs).visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        assertEquals(View.GONE, activity.loadingView.visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        val activity = open()
        val webView = activity.requireViewById<WebView>(R.id.bik)
        val errorLayout = activity.requireViewById<View>(R.id.bbs)

        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "no host", page)
        assertEquals(View.VISIBLE, errorLayout.visibility)
        assertEquals(View.GONE, activity.loadingView.visibility)

        activity.requireViewById<View>(R.id.j_r).performClick()
        assertEquals(View.GONE, errorLayout.visibility)
        assertEquals(View.VISIBLE, activity.loadingView.visibility)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aFailedMainFrameRequestShowsTheError() {
        val activity = open()
        val webView = activity.requireViewById<WebView>(R.id.bik)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "no host"
        }

        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bbs).visibility)
    }

    @Test
    fun aCertificateErrorCancelsTheLoad() {
        val activity = open()
        val webView = activity.requireViewById<WebView>(R.id.bik)
        var cancelled = false
        val handler = object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
        }

        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, page))
        assertTrue(cancelled)
    }

    @Test
    fun theJsBridgeGivesTheRewardAsTheResult() {
        val activity = open()
        val bridge = shadowOf(activity.requireViewById<WebView>(R.id.bik)).getJavascriptInterface("") as WebViewActivity.JsBridge

        bridge.giveReward("coins")

        assertEquals(WebViewActivity.RESULT_REWARD, shadowOf(activity).resultCode)
        assertEquals("coins", shadowOf(activity).resultIntent.getStringExtra(""))
    }

    @Test
    fun aDownloadAsksFirstAndNoKeepsThePage() {
        val activity = open()
        val webView = activity.requireViewById<WebView>(R.id.bik)

        shadowOf(webView).downloadListener.onDownloadStart("https://files.example/a.apk", "ua", "", "application/octet-stream", 10L)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theSurveyPageLoadsAndReportsItsClick() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurveyWebActivity::class.java).putExtra("", page)
        val controller = Robolectric.buildActivity(SurveyWebActivity::class.java, intent).create().resume()
        val webView = controller.get().requireViewById<WebView>(R.id.rtm)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)

        // The clicked answer is a hidden word (""): any other answer reports no click.
        (shadowOf(webView).getJavascriptInterface("") as SurveyWebActivity.JsBridge).showDescription("later")
        assertEquals(false, SurveyManager.getInstance().lastExposure)
        (shadowOf(webView).getJavascriptInterface("") as SurveyWebActivity.JsBridge).showDescription("")
        assertEquals(true, SurveyManager.getInstance().lastExposure)
    }

    @Test
    fun theWebPageScreenLoadsItsPageWithMixedContentBlocked() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPageActivity::class.java).putExtra("", page)
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).create().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }
}
