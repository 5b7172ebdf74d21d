/*
 * Implements the ImageListener callbacks without loading anything. Every override writes one log
 * entry through the shared TagHolder logger and then returns false. Each entry is two strings
 * produced by NativeDecoder or StringDecoder decode calls, so the methods keep no state and can be
 * called in any order.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.nativedecode.NativeDecoder.StringDecoder
import app.image.preload.tag.TagHolder
import app.ads.config.remote.logging.log
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder

class ImagePreloadListener : ImageListener {
    override fun loadImage(view: ImageView, model: Any, index: Int, id: Int, index2: Int, id2: Int): Boolean {
        // The view, model and numeric arguments are ignored; only the log call runs before false
        // is returned.
        TagHolder.log(NativeDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 237))
        return false
    }

    override fun loadBitmap(context: Context, model: Any, index: Int, id: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        // The callback is never invoked, so a caller waiting on it receives no ApiResult from this
        // path.
        TagHolder.log(StringDecoder.decode(byteArrayOf(), 142), NativeDecoder.decode(byteArrayOf(), 236))
        return false
    }

    override fun loadDrawable(context: Context, model: Any, index: Int, id: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        TagHolder.log(NativeDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 11))
        return false
    }

    override fun loadWithOptions(view: ImageView, model: Any, index: Int, id: Int, index2: Int, id2: Int): Boolean {
        TagHolder.log(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 90))
        return false
    }

    override fun loadWithAllOptions(view: ImageView, model: Any, index: Int, id: Int, index2: Int, id2: Int, index3: Int): Boolean {
        TagHolder.log(StringDecoder.decode(byteArrayOf(), 76), NativeDecoder.decode(byteArrayOf(), 88))
        return false
    }

    override fun loadAsBitmap(context: Context, model: Any, index: Int, id: Int, index2: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        TagHolder.log(StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 172))
        return false
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 126)
    }
}
