package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback

/** The image loading calls that ImageLoader hands on to the loader set in it (GlideImageLoader, or ImagePreloadListener until one is set). */
interface ImageListener {
    fun loadImage(imageView: ImageView, model: Any, placeholder: Int, errorImg: Int, width: Int, height: Int): Boolean

    fun loadBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean

    fun loadDrawable(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean

    fun loadWithOptions(imageView: ImageView, model: Any, placeholder: Int, errorImg: Int, width: Int, height: Int): Boolean

    fun loadWithAllOptions(imageView: ImageView, model: Any, radius: Int, placeholder: Int, errorImg: Int, width: Int, height: Int): Boolean

    fun loadAsBitmap(context: Context, model: Any, radius: Int, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean
}
