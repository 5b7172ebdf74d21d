/*
 * Process-wide image loading facade that implements ImageListener by forwarding every call to the
 * delegate returned by getOrCreate from its LazySlot base. The three convenience methods default
 * their sizes to zero and map them onto the wider interface calls, so a caller can pass just a
 * view and a url. Each forwarded call returns the delegate's Boolean unchanged.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.plugin.LazySlot

class ImageLoader : LazySlot<ImageListener>(), ImageListener {

    companion object {
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 182)

        /**
         * Created on the first getInstance call. The JvmName keeps this property's generated
         * getter from clashing with the explicit getInstance function on the JVM.
         */
        @get:JvmName("instanceValue")
        private val instance: ImageLoader by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }

    /**
     * Returns a new ImagePreloadListener on every call.
     */
    override fun create(): ImageListener = ImagePreloadListener()

    /**
     * w fills both a and b. For example, loadInto(view, url, 100, 50) calls loadImage(view, url,
     * 100, 100, 50, 0).
     */
    fun loadInto(view: ImageView, url: Any, w: Int = 0, h: Int = 0, scale: Int = 0): Boolean {
        return loadImage(view, url, w, w, h, scale)
    }

    fun loadScaled(view: ImageView, url: Any, w: Int = 0, h: Int = 0, scale: Int = 0): Boolean {
        return loadWithOptions(view, url, w, w, h, scale)
    }

    /**
     * h fills both c and d. For example, loadResized(view, url, 80, 40, 2, 90) calls
     * loadWithAllOptions(view, url, 80, 40, 40, 2, 90).
     */
    fun loadResized(view: ImageView, url: Any, w: Int = 0, h: Int = 0, scale: Int = 0, q: Int = 0): Boolean {
        return loadWithAllOptions(view, url, w, h, h, scale, q)
    }

    override fun loadImage(view: ImageView, url: Any, a: Int, b: Int, c: Int, d: Int): Boolean =
        getOrCreate().loadImage(view, url, a, b, c, d)

    override fun loadBitmap(ctx: Context, url: Any, w: Int, h: Int, cb: ResultCallback<ApiResult<Bitmap>>): Boolean =
        getOrCreate().loadBitmap(ctx, url, w, h, cb)

    override fun loadDrawable(ctx: Context, url: Any, w: Int, h: Int, cb: ResultCallback<ApiResult<Bitmap>>): Boolean =
        getOrCreate().loadDrawable(ctx, url, w, h, cb)

    override fun loadWithOptions(view: ImageView, url: Any, a: Int, b: Int, c: Int, d: Int): Boolean =
        getOrCreate().loadWithOptions(view, url, a, b, c, d)

    override fun loadWithAllOptions(view: ImageView, url: Any, a: Int, b: Int, c: Int, d: Int, e: Int): Boolean =
        getOrCreate().loadWithAllOptions(view, url, a, b, c, d, e)

    override fun loadAsBitmap(ctx: Context, url: Any, a: Int, b: Int, c: Int, cb: ResultCallback<ApiResult<Bitmap>>): Boolean =
        getOrCreate().loadAsBitmap(ctx, url, a, b, c, cb)
}
