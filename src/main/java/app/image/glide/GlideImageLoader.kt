package app.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageListener
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.yzs.phonefont.R
import oOooOOoo.oOOOO.oOO0ooOo.oOooo00o_2
import oOooOOoo.oOOOO.oOO0ooOo.oo00OoO_2
import oOooOOoo.oOOOO.oOO0ooOo.o0oo0o0.oo0oo0oo.oOooo00o.o0o0OO0O
import oOooOOoo.oOOOO.oOO0ooOo.oO0oOO0O.OooOoo0.o0o00000
import oOooOOoo.oOOOO.oOO0ooOo.oO0oOO0O.oO0o0OoO.o00o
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
        buildRequest: (oo00OoO_2<Bitmap>, oo00OoO_2<Bitmap>) -> Unit
    ) {
        val request = oOooo00o_2.oO0Ooo0o(context).OooOoo0().o000o0O(model)
        buildRequest.invoke(request, request)
        request.oo0oOo0o(object : o0o00000<Bitmap>() {
            override fun oooo0oOo(resource: Bitmap, transition: o00o<in Bitmap>?) {
                callback.accept(ApiResult.success(resource))
            }

            override fun oOooo00o(placeholder: Drawable?) {
            }

            override fun oooOO0O0(errorDrawable: Drawable?) {
                super.oooOO0O0(errorDrawable)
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
        buildRequest: (oo00OoO_2<Drawable>, oo00OoO_2<Drawable>) -> Unit
    ) {
        val request = oOooo00o_2.oO0Ooo0o(imageView.context).oO0o0ooO(model)
        buildRequest.invoke(request, request)
        request.oo00OoO()
        request.ooOO0oOO(imageView)
    }

    /**
     * 设置尺寸
     */
    private fun setSizeAndPlaceholders(
        request: oo00OoO_2<*>,
        width: Int,
        height: Int,
        placeholder: Int,
        errorImg: Int
    ) {
        // 设置宽高
        if (width > 0 && height > 0) {
            request.o0o00O0(width, height)
        }

        // placeholder
        if (placeholder != 0) {
            request.oOoOoOo(placeholder)
        } else {
            request.oOoOoOo(R.mipmap.hjv)
        }

        // error
        if (errorImg != 0) {
            request.oo00O00(errorImg)
        } else {
            request.oo00O00(R.mipmap.hjv)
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
            request.o0OO0o00()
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
                request.o0o00O0(width, height)
            }
            request.oOooOOoo()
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
                request.o0o00O0(width, height)
            }
            request.o0OO0o00()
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
            request.oOooOOoo()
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
            request.oOooo00o()
            request.o0ooO000(o0o0OO0O(radius))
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
                request.o0o00O0(width, height)
            }
            request.oOooo00o()
            request.o0ooO000(o0o0OO0O(radius))
        }
        return true
    }
}
