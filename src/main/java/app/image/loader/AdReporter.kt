package app.image.loader

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager as GlideRequests

/**
 * One image request of the ad image views, built on Glide: a GIF, a bitmap or a plain image from a url, with the
 * placeholder and the size the view asks for, loaded into the view. applyDefaults/applyTransform/applyDefaultOptions keep
 * Glide's own defaults: nothing in the tree tells which options they stood for.
 */
class AdReporter(private val requests: GlideRequests) {
    private var gif = false
    private var bitmap = false
    private var url: String? = null
    private var placeholderRes = 0
    private var width = 0
    private var height = 0

    fun asGif(): AdReporter = apply { gif = true }

    fun asBitmap(): AdReporter = apply { bitmap = true }

    fun asDrawable(): AdReporter = apply {
        gif = false
        bitmap = false
    }

    fun load(url: String?): AdReporter = apply { this.url = url }

    fun applyDefaults(): AdReporter = this

    fun applyTransform(): AdReporter = this

    fun applyDefaultOptions(): AdReporter = this

    fun placeholder(resId: Int): AdReporter = apply { placeholderRes = resId }

    fun resize(width: Int, height: Int): AdReporter = apply {
        this.width = width
        this.height = height
    }

    fun into(view: ImageView) {
        var builder: RequestBuilder<*> = when {
            gif -> requests.asGif().load(url)
            bitmap -> requests.asBitmap().load(url)
            else -> requests.load(url)
        }
        if (placeholderRes != 0) builder = builder.placeholder(placeholderRes)
        if (width > 0 && height > 0) builder = builder.override(width, height)
        builder.into(view)
    }
}
