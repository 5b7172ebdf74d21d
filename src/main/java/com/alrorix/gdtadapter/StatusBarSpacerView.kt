/*
 * Sizes a view to the height of the top system window inset, so it can hold space under the status
 * bar. onApplyWindowInsets stores the four window insets in insetsRect, and onMeasure reads
 * insetsRect.top as the measured height. When the stored top differs from the current measured
 * height, a layout pass is requested so onMeasure picks up the new value. Until insets arrive, the
 * height is 0.
 */
package com.alrorix.gdtadapter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.log2.Log2
import com.nativedecode.NativeDecoder

class StatusBarSpacerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Splits a measure spec into its mode and size and returns whatever the block computes from
     * them.
     */
    private fun resolveMeasureSpec(spec: Int, block: (Int, Int) -> Int): Int {
        val mode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        return block(mode, size)
    }

    private val insetsRect = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // A stored positive top locks the insets, and later dispatches pass through unchanged. A
        // zero top lets the next dispatch fill the rect, so a first dispatch with top 0 followed
        // by one with top 63 stores 63.
        if (insetsRect.top > 0) return insets
        insetsRect.left = insets.systemWindowInsetLeft
        insetsRect.top = insets.systemWindowInsetTop
        insetsRect.right = insets.systemWindowInsetRight
        insetsRect.bottom = insets.systemWindowInsetBottom
        Log2.verbose(NativeDecoder.decodeToString(byteArrayOf(), 39) + insetsRect +
                NativeDecoder.decodeToString(byteArrayOf(), 169) + this.hashCode() +  NativeDecoder.decodeToString(byteArrayOf(), 149)+ (insets.isConsumed))
        // Trigger re-layout if required.
        if (insetsRect.top != measuredHeight) requestLayout()
        // The insets are returned as received, not consumed, so later views still get them.
        return insets
    }

    // Height follows the top system window inset
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        // Width is the spec's size whatever its mode; height is the stored top inset, such as 63
        // px, or 0 before any insets.
        setMeasuredDimension(widthSize, insetsRect.top)
    }

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 2)
    }
}
