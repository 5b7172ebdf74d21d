package app.ui.container

import android.webkit.WebView

/** Told by the container's web clients when a page has finished loading. */
interface PageLoadListener {
    fun onPageLoaded(view: WebView, url: String)
}
