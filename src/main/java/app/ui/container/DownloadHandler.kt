/*
 * Receives WebView download events and forwards only a non-empty URL with a positive content
 * length to a DownloadProvider obtained through the router; every other case, including a missing
 * provider, is only logged.
 */
package app.ui.container

import android.webkit.DownloadListener

import com.nativedecode.NativeDecoder

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import app.router.RouterHolder as Router

class DownloadHandler : DownloadListener {

    /**
     * Resolved once on first use and then cached by lazy; if the routed object is not a
     * DownloadProvider, the safe cast gives null and each later download is only logged.
     */
    private val navigationProviderLazy = lazy {
        Router.getInstance()
            .route(Base64Decoder.decode(byteArrayOf(), 89))
            .navigation() as? DownloadProvider
    }

    private fun getNavigator() = navigationProviderLazy.value

    @Override
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {

        when {
            url.isNullOrEmpty() -> {
                Log2.debug(NativeDecoder.decodeToString(byteArrayOf(), 35))
            }

            // Zero or negative lengths stop here, so a download reporting 0 bytes is never
            // forwarded.
            contentLength <= 0 -> {
                Log2.debug(Base64Decoder.decode(byteArrayOf(), 60))
            }
            else -> {
                if (getNavigator() != null) {
                    Log2.info(
                        Base64Decoder.decode(byteArrayOf(), 204) +
                        url +
                        "]"
                    )
                    getNavigator()?.download(url)
                }
                else {
                    Log2.debug(Base64Decoder.decode(byteArrayOf(), 30))
                }
            }
        }
    }
}
