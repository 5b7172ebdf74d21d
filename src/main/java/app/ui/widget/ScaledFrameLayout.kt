/*
 * Scales one fixed-size child so it fills the available width. setContent records the natural size
 * and the mode, and onMeasure and onLayout share the scale field. Measure runs before layout, so
 * layout applies the scale worked out in the latest measure. In scaled mode only the child at
 * index 0 is measured and placed; when canScale is false, every child goes through normal
 * FrameLayout handling.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.nativedecode.NativeDecoder

/**
 * 固定尺寸内容的整体缩放容器。
 *
 * mode 为 4 且内容宽高都大于 0 时：按可用宽度算出缩放比，自身高度取缩放后的内容高度，
 * child 以内容自然尺寸 EXACTLY 测量，再居中摆放并按缩放比缩放；否则按普通 FrameLayout 处理。
 */
internal class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 8)
    }

    private var contentWidth = 0
    private var contentHeight = 0
    private var mode = 0
    private var scale = 1f

    /**
     * A zero or negative dimension falls back to normal layout, which also keeps
     * measureScaledChild from dividing by a zero contentWidth.
     */
    private val canScale: Boolean
        get() = mode == 4 && contentWidth > 0 && contentHeight > 0

    /** 以内容自然尺寸绕可用区域中心摆放 child，并套上缩放比。 */
    private fun layoutScaledChild(l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val widthVisible = r - l
        val heightVisible = b - t
        val availableWidth = widthVisible - paddingStart - paddingEnd
        val availableHeight = heightVisible - paddingTop - paddingBottom
        // Half the overflow on each side centres the natural-size child, and the default centre
        // pivot then shrinks it into place: contentWidth 1080 in a 360-wide view with no padding
        // gives inset 360 and a span of -360..720, which scale 1/3 brings to 0..360.
        val inset = (contentWidth - availableWidth) / 2
        val dy = (contentHeight - availableHeight) / 2

        val left = paddingStart - inset
        val right = widthVisible + inset - paddingEnd
        val top = paddingTop - dy
        val bottom = heightVisible + dy - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(left, top, right, bottom)
    }

    /** 缩放比 = 可用宽度 / 内容宽；自身高度 = 内容高 × 缩放比 + 上下 padding。 */
    private fun measureScaledChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return
        val screenWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Example: all padding 20, width 400 and contentWidth 720 give scale 360/720 = 0.5, so
        // contentHeight 1280 gives desiredHeight 640 + 40 = 680; toInt drops any fraction.
        scale = (screenWidth - (paddingStart + paddingEnd)).toFloat() / contentWidth
        val desiredHeight = (contentHeight * scale).toInt() + paddingTop + paddingBottom

        setMeasuredDimension(screenWidth, desiredHeight)

        // child 按内容自然尺寸 EXACTLY 测量，缩放在 layout 时套上。
        child.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
        )
    }

    /**
     * @param content 要缩放的内容
     * @param width   内容自然宽
     * @param height  内容自然高
     * @param mode    为 4 时启用缩放
     */
    fun setContent(content: View, width: Int, height: Int, mode: Int) {
        contentHeight = height
        contentWidth = width
        this.mode = mode
        // scale stays 1 until the next measure; each call adds one more child, but scaled measure
        // and layout use only index 0.
        scale = 1f
        addView(content)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (canScale) {
            layoutScaledChild(l, t, r, b)
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (canScale) {
            measureScaledChild(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
