/*
 * Shows a remote image sized to this view. setImageUrl stores the URL and asks for a layout pass,
 * and onLayout then hands it to ImageLoader. loadStarted links the two: setImageUrl clears it, and
 * onLayout claims it with compareAndSet, so only one load starts per URL.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import app.crypto.aes.DisplayUtils
import com.nativedecode.NativeDecoder.Base64Decoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 按 view 尺寸加载远程图。
 *
 * 设计要点：
 *  - [setImageUrl] 记录 URL；**加载延迟到 [onLayout]**，此时 view 已有像素尺寸。
 *  - [onLayout] 把 max(w, h) 作为目标宽高交给 [ImageLoader.loadInto]；宽高都为 0 时
 *    改用 360dp × 640dp。单次触发（[loadStarted] 守卫），避免后续重排反复拉取。
 *  - [setImageUrl] 二次回传同一 URL 不重拉。
 */
class UrlImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 201)
    }

    private var imageUrl: String = ""
    /** 已触发加载（CAS 守卫）。 */
    private val loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        // 已首次加载后短路，避免后续重排反复拉取。
        if (imageUrl.length > 0 && loadStarted.compareAndSet(false, true)) {
            // Both target sides use the longer edge; for example, a 300×200 view asks for 300×300.
            // The 360dp×640dp fallback applies only when both width and height are 0.
            val tw = if (w > 0 || h > 0) maxOf(w, h) else DisplayUtils.dp2px(360f)
            val th = if (w > 0 || h > 0) maxOf(w, h) else DisplayUtils.dp2px(640f)
            ImageLoader.getInstance().loadInto(this, imageUrl, 0, tw, th)
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }
}
