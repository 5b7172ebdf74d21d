package app.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageListener
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.yzs.phonefont.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nativedecode.NativeDecoder.oOO0ooOo

/**
 * Glide图片加载器实现
 * 实现ImageListener接口，提供图片加载功能
 */
class GlideImageLoader : ImageListener {

    /**
     * 异步加载Bitmap
     */
    private fun loadBitmap(
        context: Context,
        model: Any,
        callback: ResultCallback<ApiResult<Bitmap>>,
        buildRequest: (RequestBuilder<Bitmap>, RequestBuilder<Bitmap>) -> Unit
    ) {
        val request = Glide.with(context).asBitmap().load(model)
        buildRequest.invoke(request, request)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.accept(ApiResult.success(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback.accept(ApiResult.error(message = oOO0ooOo.oOO0ooOo(byteArrayOf(), 131)))
            }
        })
    }

    /**
     * 通过Drawable加载
     */
    private fun loadDrawable(
        imageView: ImageView,
        model: Any,
        buildRequest: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val request = Glide.with(imageView.context).load(model)
        buildRequest.invoke(request, request)
        request.dontAnimate()
        request.into(imageView)
    }

    /**
     * 设置尺寸
     */
    private fun setSizeAndPlaceholders(
        request: RequestBuilder<*>,
        width: Int,
        height: Int,
        placeholder: Int,
        errorImg: Int
    ) {
        // 设置宽高
        if (width > 0 && height > 0) {
            request.override(width, height)
        }

        // placeholder
        if (placeholder != 0) {
            request.placeholder(placeholder)
        } else {
            request.placeholder(R.mipmap.hjv)
        }

        // error
        if (errorImg != 0) {
            request.error(errorImg)
        } else {
            request.error(R.mipmap.hjv)
        }
    }

    /**
     * 加载图片
     *
     * @param imageView 加载显示图片的目标ImageView
     * @param model 要加载图片的URL
     * @param placeholder 占位图资源
     * @param errorImg 加载失败的图资源
     * @param width 指定宽度
     * @param height 指定高度
     * @return 总是返回true
     */
    override fun loadImage(imageView: ImageView, model: Any, placeholder: Int, errorImg: Int, width: Int, height: Int): Boolean {
        loadDrawable(imageView, model) { request, _ ->
            setSizeAndPlaceholders(request, width, height, placeholder, errorImg)
            request.centerCrop()
        }
        return true
    }

    /**
     * 异步加载Bitmap
     *
     * @param context 上下文对象
     * @param model 要加载图片的Model
     * @param width 指定宽度
     * @param height 指定高度
     * @param callback 图片加载结果回调
     * @return 总是返回true
     */
    override fun loadBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        loadBitmap(context, model, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.fitCenter()
        }
        return true
    }

    /**
     * 异步加载Bitmap
     *
     * @param context 上下文对象
     * @param model 要加载图片的Model
     * @param width 指定宽度
     * @param height 指定高度
     * @param callback 图片加载结果回调
     * @return 总是返回true
     */
    override fun loadDrawable(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        loadBitmap(context, model, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.centerCrop()
        }
        return true
    }

    /**
     * 通过配置加载图片
     *
     * @param imageView 加载显示图片的目标ImageView
     * @param model 要加载图片的URL
     * @param placeholder 默认图资源
     * @param errorImg 加载失败的图资源
     * @param width 指定宽度
     * @param height 指定高度
     * @return 总是返回true
     */
    override fun loadWithOptions(imageView: ImageView, model: Any, placeholder: Int, errorImg: Int, width: Int, height: Int): Boolean {
        loadDrawable(imageView, model) { request, _ ->
            setSizeAndPlaceholders(request, width, height, placeholder, errorImg)
            request.fitCenter()
        }
        return true
    }

    /**
     * 通过所有配置加载图片
     *
     * @param imageView 加载显示图片的目标imageView
     * @param model 要加载图片的url
     * @param radius 圆角半径
     * @param placeholder 默认图资源
     * @param errorImg 加载失败的图资源
     * @param width 指定宽度
     * @param height 指定高度
     * @return 总是返回true
     */
    override fun loadWithAllOptions(
        imageView: ImageView,
        model: Any,
        radius: Int,
        placeholder: Int,
        errorImg: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadDrawable(imageView, model) { request, _ ->
            setSizeAndPlaceholders(request, width, height, placeholder, errorImg)
            request.centerInside()
            request.transform(RoundedCorners(radius))
        }
        return true
    }

    /**
     * 异步加载Bitmap
     *
     * @param context 上下文对象
     * @param model 要加载图片的Model
     * @param radius 圆角半径
     * @param width 指定宽度
     * @param height 指定高度
     * @param callback 图片加载结果回调
     * @return 总是返回true
     */
    override fun loadAsBitmap(context: Context, model: Any, radius: Int, width: Int, height: Int, callback: ResultCallback<ApiResult<Bitmap>>): Boolean {
        loadBitmap(context, model, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.centerInside()
            request.transform(RoundedCorners(radius))
        }
        return true
    }
}
