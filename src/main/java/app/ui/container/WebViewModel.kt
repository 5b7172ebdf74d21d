/*
 * Drives a WebView and publishes its loading state, progress and URL as LiveData that the clients
 * below fill through postValue. configureWebView must run first. It installs settings, one of two
 * navigation-filtering clients, a download handler and a chrome client. The chrome client saves
 * the page's file-chooser callback in fileCallback, and onActivityResult later answers and clears
 * it, so the host activity has to forward its results here. loadCurrentUrl loads whatever URL
 * setUrl last posted.
 */
package app.ui.container

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nativedecode.NativeDecoder

import io.reactivex.rxjava3.functions.Consumer

import java.util.Locale

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.base.ui2.AppHolder
import app.navigation.fragment.findActivity
import app.deeplink.DeepLinkOpener
import app.lifecycle.binding.LabeledValue
import app.log2.Log2

/**
 * ViewModel that configures a [WebView] and exposes its loading, progress and URL state.
 */
class WebViewModel : ViewModel() {
    private val loadingState = MutableLiveData<LabeledValue<Boolean>>(LabeledValue.Present(true))
    private val progressState =
        MutableLiveData<LabeledValue<Int>>(LabeledValue.Named(NativeDecoder.decodeToString(byteArrayOf(), 167)))
    private val urlState = MutableLiveData<LabeledValue<String>>(LabeledValue.Named(NativeDecoder.decodeToString(byteArrayOf(), 181)))
    /**
     * Schemes are compared after lowercasing, so an entry such as "HTTPS" never matches; add
     * lowercase names.
     */
    private val allowedSchemes: MutableList<String> = mutableListOf()
    /**
     * Pending file-chooser callback, set in onShowFileChooser and answered and cleared in
     * onActivityResult.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult and checked in onActivityResult to recognise the chooser's
     * result.
     */
    private val fileChooserRequestCode: Int = 0x9001

    /**
     * Returning true from shouldOverrideUrlLoading cancels the load, so only listed schemes or
     * URLs without a scheme proceed; with ["http","https"], a "tel:" link gives scheme "tel", is
     * not contained, and is blocked.
     */
    inner class SchemeFilterClient(listener: PageLoadListener) : BaseWebViewClient(listener) {
        @Override
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null)
                return true
            if (url == null)
                return true
            val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault())
            return if (scheme == null) {
                false
            } else {
                !allowedSchemes.contains(scheme)
            }
        }

        @Override
        override fun onPageLoaded(
            view: WebView?,
            url: String?,
            hasError: Boolean,
        ) {
            super.onPageLoaded(view, url, hasError)
            // hasError chooses which LabeledValue variant reaches loadingLiveData.
            if (!hasError) {
                loadingState.postValue(LabeledValue.Present(true))
            }
            else {
                loadingState.postValue(
                    LabeledValue.Named(Base64Decoder.decode(byteArrayOf(), 247), true))
            }
        }
    }

    /**
     * Lets a URL load through the base client only when DeepLinkOpener.openUri returns non-zero
     * and the consumer has marked the URI as a web URI; every other URL, including a null view or
     * URL, is cancelled.
     */
    inner class UrlFilterClient(
        listener: PageLoadListener
    ) : BaseWebViewClient(listener) {

        private val resultConsumer = UriResultConsumer()
        private val urlMatcher = DeepLinkOpener(resultConsumer)

        @Override
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null)
                return true

            if (url == null)
                return true

            // The consumer is reused across calls, so without this reset an earlier allowed URL
            // would decide for this one.
            resultConsumer.reset()
            val openResult = urlMatcher.openUri(url)
            // For example, openUri returning 0 blocks the URL even when isAllowed is true.
            val isWebUri = (openResult != 0) && resultConsumer.isAllowed
            return if (isWebUri) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }

        /**
         * Handed to DeepLinkOpener in the constructor; it records whether the last Uri it accepted
         * is a web URI according to urlMatcher.
         */
        inner class UriResultConsumer : Consumer<Uri> {
            var isAllowed = false

            fun reset() {
                isAllowed = false
            }

            @Override
            override fun accept(t: Uri) {
                isAllowed = urlMatcher.isWebUri(t)
            }
        }
    }

    /**
     * Returns the backing list itself, so entries added by callers affect SchemeFilterClient right
     * away.
     */
    fun getAllowedSchemes() = allowedSchemes

    /**
     * Evaluates any non-empty script in [WebView].
     * Result handled inside this [WebViewModel].
     *
     * @param script the script to be evaluated
     * @param target the [WebView] where script to be evaluated
     */
    private fun evaluateScript(script: String?, target: WebView) {
        // Null or empty scripts do nothing; a script without the expected prefix is wrapped by
        // StringHelpers before evaluation.
        if (!script.isNullOrEmpty()) {
            val fixedScript = if (script.startsWith(Base64Decoder.decode(byteArrayOf(), 149))) {
                script
            }
            else {
                StringHelpers.wrapDecoded(byteArrayOf(), 168, StringBuilder(), script)
            }
            target.evaluateJavascript(fixedScript) {
                Log2.verbose(Base64Decoder.decode(byteArrayOf(), 230) + urlLiveData)
            }
        }
    }

    /**
     * Opens the Android file chooser for target [activity].
     * If the device has no activity to handle it, a [Toast] message is shown.
     *
     * @return true if successfully opened the file chooser, false otherwise.
     */
    fun openFileChooser(activity: Activity): Boolean {
        val intent = Intent(NativeDecoder.decodeToString(byteArrayOf(), 48)).apply {
            addCategory(NativeDecoder.decodeToString(byteArrayOf(), 27))
            type = Base64Decoder.decode(byteArrayOf(), 15)
        }

        // Failures such as no activity able to handle the intent are caught, and the user sees a
        // toast instead.
        try {
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    Base64Decoder.decode(byteArrayOf(), 15)
                ), fileChooserRequestCode
            )
            return true
        } catch (ex: Exception) {
            Toast.makeText(
                AppHolder.instance.application,
                Base64Decoder.decode(byteArrayOf(), 162),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }

    /**
     * Navigates the [WebView] back if it has history.
     *
     * @param webView Target webView
     * @return true if the webView went back
     */
    fun goBackIfPossible(webView: WebView?): Boolean {
        // A null webView gives false through the safe call.
        return if (webView?.canGoBack() == true) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Resets the error flag of the current client and loads [urlLiveData] into the [WebView].
     */

    fun loadCurrentUrl(webView: WebView) {
        // WebView.getWebViewClient exists only from API 26, so on older devices the error flag is
        // not reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val oreoWebViewClient = webView.webViewClient as? BaseWebViewClient
            oreoWebViewClient?.isErrorOccurred = false
        }
        // Nothing loads when no URL value is present.
        urlLiveData.value?.value?.run {
            webView.loadUrl(this)
        }
    }

    fun setUrl(url: String) {
        // postValue delivers on the main thread later, so loadCurrentUrl called right afterwards
        // may still read the previous URL.
        urlState.postValue(LabeledValue.Present(url))
    }

    /**
     * Configures the settings, clients and download listener of [webView].
     */
    fun configureWebView(
        webView: WebView,
        url: String,
        urlListener: PageLoadListener,
        isMatchUrlFilter: Boolean
    ) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // isMatchUrlFilter picks deep-link filtering; otherwise navigation is filtered by
        // allowedSchemes.
        webView.webViewClient = if (isMatchUrlFilter) {
            UrlFilterClient(urlListener)
        } else {
            SchemeFilterClient(urlListener)
        }

        webView.setDownloadListener(DownloadHandler())

        webView.webChromeClient = object : WebChromeClient() {
            @Override
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only completion posts Present; intermediate values are posted as Absent, so 40
                // becomes Absent(40).
                if (newProgress == 100) {
                    progressState.postValue(LabeledValue.Present(100))
                    evaluateScript(url, webView)
                } else {
                    progressState.postValue(LabeledValue.Absent(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            @Override
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the chooser is handled here, so this callback
                // has to be answered later through onActivityResult.
                this@WebViewModel.fileCallback = filePathCallback
                val activity = findActivity(webView!!.context!!)
                this@WebViewModel.openFileChooser(activity!!)
                return true
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with the chooser's request code delivers a one-element array, or null when the
        // intent carries no Uri; RESULT_CANCELED delivers null for any request code; other result
        // codes return early and leave the callback pending.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode != fileChooserRequestCode) {
                    return
                }
                fileCallback?.onReceiveValue(
                    (if (data != null && resultCode == Activity.RESULT_OK) {
                        data.data
                    } else {
                        null
                    })?.let { arrayOf(it) }
                )
            }

            Activity.RESULT_CANCELED -> {
                fileCallback?.onReceiveValue(null)
            }

            else -> {
                return
            }
        }
        // Cleared once answered, so a later result cannot reach a callback the WebView has already
        // received a value for.
        fileCallback = null
    }

    /**
     * These expose the mutable holders themselves, so observers can also post values.
     */
    val urlLiveData : MutableLiveData<LabeledValue<String>> get() = urlState
    val progressLiveData : MutableLiveData<LabeledValue<Int>> get() = progressState
    val loadingLiveData : MutableLiveData<LabeledValue<Boolean>> get() = loadingState
}
