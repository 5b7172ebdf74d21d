/*
 * Shows a web page in a WebView whose loading, title, progress and error state come from a
 * WebViewController view model. The companion's startActivity packs url, title and mode into the
 * intent and keeps an optional close callback. readIntentAndSetup reads those extras back, stops
 * early when the url is empty, then configures the WebView and loads the page. observeViewModel
 * ties the view model's LiveData to the title, progress bar and error container. Back presses walk
 * the WebView history before finishing, and onDestroy tears down the WebView before reporting the
 * close.
 */
package com.ixletro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ResultCallback
import app.ads.fragment.ConfigManager
import app.login.ui.impl.SessionStore
import app.binding.logging.JsonLogger
import app.binding.base.BaseActivity
import app.crypto.aes.WindowUtil
import app.core.feature.web.binding.AdError2
import app.webview.WebViewController
import app.widget.settings.helper.WidgetHelper
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import com.ixletro.WidgetUpdateProvider

/**
 * WebPage Activity
 */
class WebPageActivity : BaseActivity<AdError2, WebViewController>() {

    /**
     * Values for the mode extra; only MODE_UPDATE changes what readIntentAndSetup does, and the
     * other modes just load the page.
     */
    companion object {
        const val MODE_NORMAL = 0
        const val MODE_ALTERNATE = 1
        const val MODE_UPDATE = 2

        val KEY_TITLE_PREFIX = NativeDecoder.decodeToString(byteArrayOf(), 88)
        val DEFAULT_SHARE_URL = NativeDecoder.decodeToString(byteArrayOf(), 1)
        val KEY_EXTRA_LABEL = Base64Decoder.decode(byteArrayOf(), 34)
        val DEFAULT_URL = NativeDecoder.decodeToString(byteArrayOf(), 122)

        /**
         * Only one callback is held at a time: each startActivity call replaces it, and onDestroy
         * calls it once and then clears it.
         */
        private var onCloseCallback: ResultCallback<Boolean>? = null

        fun startActivity(context: Context, url: String, title: String, mode: Int, onClose: ResultCallback<Boolean>? = null) {
            val intent = Intent(context, WebPageActivity::class.java).apply {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity, such as the application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(NativeDecoder.decodeToString(byteArrayOf(), 33), url)
                putExtra(NativeDecoder.decodeToString(byteArrayOf(), 194), title)
                putExtra(Base64Decoder.decode(byteArrayOf(), 185), mode)
            }
            // Set before the launch, so it is already in place whenever this activity is
            // destroyed.
            onCloseCallback = onClose
            context.startActivity(intent)
        }
    }

    private var title: String = ""
    private var url: String = ""
    private var mode: Int = 0

    override fun getLayoutId(): Int = R.layout.g9f

    override fun initViews() {
        val decorView = window
        WindowUtil.setFullscreenTransparent(decorView)
        // The light status bar flag draws dark icons, and the layout-fullscreen flag lets content
        // extend under the status bar.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding.errorLayout.errorContainer.visibility = View.GONE

        // The close button steps back through page history first, while the back button below
        // finishes at once.
        binding.closeButton.setOnClickListener {
            goBackOrFinish()
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        // retry with the current page, falling back to the url the activity was started with
        binding.errorLayout.errorContainer.setOnClickListener {
            viewModel.loadUrl(binding.webView, viewModel.currentUrl ?: url)
        }
    }

    override fun readIntentAndSetup(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(Base64Decoder.decode(byteArrayOf(), 28)) ?: ""
        url = intent?.getStringExtra(NativeDecoder.decodeToString(byteArrayOf(), 201)) ?: ""
        // When the mode extra is missing, this falls back to 0, which is MODE_NORMAL.
        mode = intent?.getIntExtra(NativeDecoder.decodeToString(byteArrayOf(), 139), 0) ?: 0

        JsonLogger.navigate(
            SessionStore,
            NativeDecoder.decodeToString(byteArrayOf(), 206),
            "${Base64Decoder.decode(byteArrayOf(), 200)}$title${Base64Decoder.decode(byteArrayOf(), 214)}$url${Base64Decoder.decode(byteArrayOf(), 113)}$mode")

        // With no url there is nothing to load, so this logs an error and finishes; the return
        // skips all of the WebView setup below.
        if (url.isEmpty()) {
            JsonLogger.error(
                SessionStore,
                Base64Decoder.decode(byteArrayOf(), 161),
                NativeDecoder.decodeToString(byteArrayOf(), 208)
            )
            finish()
            return
        }

        // set title
        binding.titleView.text = title

        // update widget
        if (mode == MODE_UPDATE) {
            WidgetUpdateProvider.setSource("")
            WidgetHelper.instance.update()
        }

        // Settings and clients are applied before loadUrl, so the first page load already uses
        // them.
        viewModel.configureSettings(binding.webView)

        // configure
        viewModel.configureClients(binding.webView)

        // load url
        viewModel.loadUrl(binding.webView, url)

        viewModel.showBannerAd(this@WebPageActivity, binding.adContainer)
    }

    override fun createViewModel(): WebViewController {
        return ViewModelProvider(this).get(WebViewController::class.java)
    }

    override fun observeViewModel() {
        // Reapplies text zoom on each font scale emission, taking the level from FontScaleManager
        // rather than from the emitted value.
        ConfigManager.get().fontScaleLiveData.observe(this) {
            val fontLevel = FontScaleManager.getInstance().fontLevel
            viewModel.applyTextZoom(binding.webView, fontLevel)
        }

        // Null page titles are ignored, so the title from the intent stays until the page reports
        // one.
        viewModel.titleLiveData.observe(this) { pageTitle ->
            pageTitle?.let {
                binding.titleView.text = it
            }
        }

        viewModel.loadingLiveData.observe(this) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }

        viewModel.progressLiveData.observe(this) { progress ->
            binding.progressBar.progress = progress
        }

        viewModel.errorLiveData.observe(this) { hasError ->
            binding.errorLayout.errorContainer.visibility = if (hasError) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // remove and destroy webView
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()

        super.onDestroy()
        // Always called with true after super.onDestroy, whether the user used the close button,
        // the back button or system back.
        onCloseCallback?.accept(true)
        onCloseCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the WebView pauses and resumes along with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    private fun goBackOrFinish() {
        // For example, after following two links, the first two back presses return to earlier
        // pages and the third one finishes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
