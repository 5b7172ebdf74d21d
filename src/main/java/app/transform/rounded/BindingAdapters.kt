/*
 * Data binding adapters that map layout attributes onto the state of View, TextView, ImageView and
 * RecyclerView. Most are single setters that run each time the bound value changes. Two adapters
 * pass image URLs to Glide and pick a crop or corner transformation from the bound flags; both
 * stop quietly when no request manager can be obtained. Text colors are read from ThemeColor at
 * bind time, and both "android:src" adapters are told apart by the type of the bound value.
 */
package app.transform.rounded

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nativedecode.NativeDecoder.Base64Decoder
import app.glide.config.GlideApp
import app.http.cache.ThemeColor
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import app.log2.Log2

/**
 * 设置 View 的选中状态
 */
@BindingAdapter("isSelected")
fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * 设置 View 的动画 GONE 状态。
 * 当 gone = true 时带 transition 动画隐藏，false 时显示。
 */
@BindingAdapter("isAnimGone")
fun setAnimGone(view: View, gone: Boolean) {
    // The target visibility is computed first so that a transition starts only when the visibility
    // really changes.
    val visibility = if (gone) View.GONE else View.VISIBLE
    if (view.visibility != visibility) {
        val parent = view.parent
        val sceneRoot = if (parent is ViewGroup) parent else null
        // The parent is the scene root for the delayed transition, which animates the next layout
        // change; a view without a ViewGroup parent switches at once.
        sceneRoot?.let {
            TransitionManager.beginDelayedTransition(it)
        }
        // This must come after beginDelayedTransition so the transition can capture the change.
        view.visibility = visibility
    }
}

/**
 * 设置 ImageView 的 DrawableRes
 */
@BindingAdapter("android:src")
fun setSrcResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

/**
 * 加载图片（支持圆形裁剪和圆角）
 */
@BindingAdapter(
    value = ["url", "circle", "corners", "leftTopCorners", "leftBottomCorners", "rightBottomCorners", "rightTopCorners", "defResId", "errResId", "thumbnail"],
    requireAll = false
)
/**
 * Applies exactly one transformation, chosen in this order: circle, uniform corners, per-corner
 * radii, then the scale-type fallback. For example, circle = true with corners = 8 gives only
 * CircleCrop, while corners = 0 with leftTopCorners = 12 rounds only the top-left corner.
 */
fun loadImageWithOptions(
    view: ImageView,
    url: String?,
    circle: Boolean = false,
    corners: Int = 0,
    leftTopCorners: Int = 0,
    leftBottomCorners: Int = 0,
    rightBottomCorners: Int = 0,
    rightTopCorners: Int = 0,
    @DrawableRes defResId: Int = 0,
    @DrawableRes errResId: Int = defResId,
    thumbnail: Float = 1f,
) {
    // Glide refuses loads for a destroyed Activity, so the bind returns early; a context that is
    // not itself an Activity skips this check.
    if ((view.context as? Activity)?.isDestroyed == true) {
        return
    }
    // Maps the view's scale type to a Glide transformation. Only the last branch below uses it,
    // and every scale type other than FIT_CENTER and CENTER_INSIDE becomes CenterCrop.
    val scale = when (view.scaleType) {
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> CenterCrop()
    }
    // If obtaining a request manager throws, the message is logged and the view keeps its current
    // drawable.
    val imageRequestManager = try {
        GlideApp.with(view)
    } catch (e: Throwable) {
        Log2.debug(Base64Decoder.decode(byteArrayOf(), 178) + e.message)
        return
    }
    val requestBuilder = imageRequestManager.load(url)
    val transformation = when {
        circle -> arrayOf<BitmapTransformation>(CircleCrop())
        corners > 0 -> arrayOf<BitmapTransformation>(RoundedCornersTransform(corners))
        // The project's RoundedCorners is used here, not Glide's aliased class. Its radii are
        // passed as left-top, left-bottom, right-top, right-bottom, which differs from the
        // parameter order.
        leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0 ->
            arrayOf<BitmapTransformation>(RoundedCorners(
                view.context,
                leftTopCorners.toFloat(),
                leftBottomCorners.toFloat(),
                rightTopCorners.toFloat(),
                rightBottomCorners.toFloat()
            ))
        else -> arrayOf<BitmapTransformation>(scale)
    }

    requestBuilder
        .transform(*transformation)
        .placeholder(defResId)
        .error(errResId)
        .into(view)
}

/**
 * 数据值（hint）颜色：true 时跟随 textColor，否则使用固定颜色。
 */
@BindingAdapter("isDataHintColor")
fun setDataHintColor(view: TextView, isExpanded: Boolean) {
    // When true, the color is the theme text color; otherwise it is a fixed color parsed from a
    // decoded string.
    val color = if (isExpanded) {
        ThemeColor.resolveTextColor(view.context)
    } else {
        Color.parseColor(Base64Decoder.decode(byteArrayOf(), 245))
    }
    view.setTextColor(color)
}

/**
 * RecyclerView 垂直线性布局设置
 */
@BindingAdapter(value = ["bindVerticalLayout", "stackFromEnd"], requireAll = false)
fun setupLinearLayout(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, stackFromEnd: Boolean = false) {
    // A null adapter leaves the RecyclerView unchanged, including any existing layout manager.
    if (adapter == null) return
    // A new LinearLayoutManager is created on every bind; with stackFromEnd = true, the list fills
    // from the bottom.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        this.stackFromEnd = stackFromEnd
        this.orientation = LinearLayoutManager.VERTICAL
    }
    recyclerView.itemAnimator = DefaultItemAnimator()
    recyclerView.adapter = adapter
    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}

/**
 * 设置 ImageView 的 Bitmap
 */
@BindingAdapter("android:src")
fun setSrcBitmap(view: ImageView, bitmap: Bitmap) {
    view.setImageBitmap(bitmap)
}

/**
 * 设置 View 的 enable 状态背景
 */
@BindingAdapter(
    value = ["enable", "enableBackground", "disEnableBackground"],
    requireAll = false
)
fun setEnableBackground(
    view: View,
    enable: Boolean,
    @DrawableRes enableBackground: Int = 0,
    @DrawableRes disEnableBackground: Int = 0
) {
    // A resource id of 0 clears the background instead of setting one.
    if (enable) {
        view.setBackgroundResource(enableBackground)
    } else {
        view.setBackgroundResource(disEnableBackground)
    }
}

/**
 * 数据值（text）颜色自适应：accent（selected）→ textColor（normal）。
 */
@BindingAdapter("isDataTextColor")
fun setDataTextColor(view: TextView, isSelected: Boolean) {
    // Selected text uses the theme accent color, and unselected text uses the normal text color.
    val color = if (isSelected) {
        ThemeColor.resolveAccentColor(view.context)
    } else {
        ThemeColor.resolveTextColor(view.context)
    }
    view.setTextColor(color)
}

/**
 * 设置 View 的 Gone 状态
 */
@BindingAdapter("isGone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * 加载图片到 ImageView
 */
@BindingAdapter(
    value = ["imageFromUrl", "circleCrop", "placeHolder"],
    requireAll = false
)
fun loadImageFromUrl(view: ImageView, url: String?, circleCrop: Boolean? = false, placeHolder: Drawable?) {
    // A null or empty URL skips Glide and shows the placeholder directly, which may be null.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeHolder)
        return
    }
    val requestManager = try {
        GlideApp.with(view)
    } catch (e: Throwable) {
        Log2.debug(Base64Decoder.decode(byteArrayOf(), 254) + e.message)
        return
    }
    var glideRequest = requestManager.load(url)
    if (placeHolder != null) {
        // The same drawable serves as both the loading placeholder and the error image.
        glideRequest = glideRequest.placeholder(placeHolder).error(placeHolder)
    }
    // The comparison with true treats a null circleCrop as false, which selects centerCrop.
    if (circleCrop == true) {
        glideRequest.circleCrop().into(view)
    } else {
        glideRequest.centerCrop().into(view)
    }
}

/**
 * 设置 View 的激活状态
 */
@BindingAdapter("isActive")
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}
