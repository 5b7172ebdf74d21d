/*
 * Fills one rectangle in a single color, shrunk inward from the drawable's bounds by four per-edge
 * insets, and reports the constructor's width and height as its intrinsic size. setColor2 and
 * setInsets only store values and do not invalidate, so changes appear on the next draw.
 */
package app.ui.drawable.shape

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class InsetRectDrawable @JvmOverloads constructor(private val width: Int, private val height: Int = width) : Drawable() {

    /**
     * The Paint and Rect are created on the first draw and then reused for every later draw.
     */
    private val lazyPaint = lazy { Paint() }
    private val lazyRect = lazy { Rect() }

    private val tempRect: Rect
        get() = lazyRect.value

    private val paint: Paint
        get() = lazyPaint.value

    private var color: Int = 0
    private var insetLeft: Int = 0
    private var insetTop: Int = 0
    private var insetRight: Int = 0
    private var insetBottom: Int = 0

    fun getColor() = color

    override fun draw(canvas: Canvas) {
        // A color of 0 skips drawing entirely.
        if (color != 0) {
            paint.setColor(color)

            // The bounds are copied so the drawable's own bounds stay unchanged. For example,
            // bounds (0,0,100,50) with insets 10,5,10,5 give the rectangle (10,5,90,45).
            tempRect.set(bounds)
            tempRect.left += insetLeft
            tempRect.top += insetTop
            tempRect.right -= insetRight
            tempRect.bottom -= insetBottom
            canvas.drawRect(tempRect, paint)
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        insetLeft = left
        insetTop = top
        insetRight = right
        insetBottom = bottom
    }

    fun setColor2(color: Int) {
        this.color = color
    }
}
