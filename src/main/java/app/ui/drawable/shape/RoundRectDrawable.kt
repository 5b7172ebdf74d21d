/*
 * Draws a rectangle filled with fillColor and optionally outlined with a stroke, rounding the
 * corners when cornerRadius exceeds 1. While pressed, it switches to pressedFillColor2 and
 * strokeColor. Pressed tracking only runs when pressedFillColor2 is nonzero, because isStateful
 * and onStateChange both check it, so a pressed stroke color alone never takes effect.
 * onBoundsChange copies the bounds into rectF, which draw and getOutline use for the rounded
 * shape. Most color and radius setters invalidate only when the value actually changes.
 */
package app.ui.drawable.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.StateSet
import androidx.annotation.RequiresApi
import app.toast.DensityUtil

class RoundRectDrawable(context: Context?, fillColor: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val padding = Rect()
    /**
     * This holds the intrinsic size. A zero or negative component falls back to 35 in
     * getIntrinsicWidth and getIntrinsicHeight.
     */
    private val size = Point()

    private val pressedState = intArrayOf(android.R.attr.state_pressed)

    private var pressedFillColor: Int = 0
    private var defaultStrokeColor: Int = 0

    private var cornerRadius: Float = 0.toFloat()
    private var strokeWidth = 1f
    private var circle: Boolean = false
    private var pressed: Boolean = false

    /**
     * The circle flag is only read in onBoundsChange, so setting it takes effect on the next
     * bounds change, not immediately.
     */
    var isCircle: Boolean
        get() = circle
        set(circle) {
            this.circle = circle
        }

    var defaultStrokeColor2: Int
        get() = defaultStrokeColor
        set(value) {
            if (defaultStrokeColor != value) {
                defaultStrokeColor = value
                invalidateSelf()
            }
        }

    // Stroke color used while pressed; only redraws when the pressed state is active
    var strokeColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                if (pressed) {
                    invalidateSelf()
                }
            }
        }

    var cornerRadius2: Float
        get() = cornerRadius
        set(value) {
            if (cornerRadius != value) {
                cornerRadius = value
                invalidateSelf()
            }
        }

    // Fill color used while pressed; only redraws when the pressed state is active
    var pressedFillColor2: Int
        get() = pressedFillColor
        set(value) {
            if (pressedFillColor != value) {
                pressedFillColor = value
                if (pressed) {
                    invalidateSelf()
                }
            }
        }

    /**
     * Unlike the other setters, this one does not invalidate, so the new width is used on the next
     * draw.
     */
    var strokeWidth2: Float
        get() = strokeWidth
        set(value) {
            strokeWidth = value
        }

    init {
        // The context is used only here. With a context the radius is 2dp converted to pixels;
        // without one it is 5 pixels.
        cornerRadius = if (context != null) DensityUtil.dpToPx(context, 2).toFloat() else 5f
        this.paint.style = Paint.Style.FILL
    }

    override fun isStateful(): Boolean = if (pressedFillColor != 0) true else super.isStateful()

    override fun onStateChange(stateSet: IntArray): Boolean {
        if (pressedFillColor == 0) {
            return false
        }
        val oldPressed = pressed
        // The drawable counts as pressed when the state set contains state_pressed. Returning true
        // tells the caller that the appearance changed and needs a redraw.
        pressed = StateSet.stateSetMatches(pressedState, stateSet)
        return if (oldPressed != pressed) {
            true
        } else super.onStateChange(stateSet)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rectF.set(bounds)
        if (circle) {
            // This goes through the setter, so the drawable invalidates only when the radius
            // changes. For example, a height of 40 gives a radius of 20, which fully rounds both
            // ends.
            cornerRadius2 = rectF.height() / 2.0f
        }
    }

    override fun draw(canvas: Canvas) {
        // Each pressed color replaces its default only when it is nonzero; otherwise the default
        // is kept even while pressed.
        val color = if (pressed && pressedFillColor != 0) pressedFillColor else fillColor
        val stroke = if (pressed && strokeColor != 0) strokeColor else defaultStrokeColor
        paint.color = color
        // Nothing is drawn when both the fill and the stroke are 0.
        if (paint.color == 0 && stroke == 0) {
            return
        }
        // A radius of 1 or less is drawn as a plain rectangle using the integer bounds instead of
        // rectF.
        if (cornerRadius > 1.0f) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        } else {
            canvas.drawRect(getBounds(), paint)
        }
        if (stroke != 0) {
            // The style is saved and restored so the next draw starts with FILL again. The changed
            // strokeWidth only matters in STROKE style.
            val oldStyle = paint.style
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = stroke
            if (cornerRadius > 1.0f) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(getBounds(), paint)
            }
            paint.style = oldStyle
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @RequiresApi(api = 21)
    override fun getOutline(outline: Outline) {
        // This uses the same radius threshold as draw. The rectF edges are truncated to integers
        // for the outline.
        if (cornerRadius > 1) {
            outline.setRoundRect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt(), cornerRadius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1f
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun setIntrinsicSize(width: Int, height: Int) {
        size.set(width, height)
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = if (size.x <= 0) 35 else size.x

    override fun getIntrinsicHeight(): Int = if (size.y <= 0) 35 else size.y

    var fillColor: Int = fillColor
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding.set(left, top, right, bottom)
        invalidateSelf()
    }

    override fun getPadding(rect: Rect): Boolean {
        // Custom padding is reported only when all four sides are nonzero. For example, (8,8,8,0)
        // falls back to super.getPadding.
        if (padding.left != 0 && padding.top != 0 && padding.right != 0 && padding.bottom != 0) {
            rect.set(padding)
            return true
        }
        return super.getPadding(rect)
    }

    companion object {
        @JvmStatic
        fun ofColorAndRadius(color: Int, radius: Float): RoundRectDrawable {
            // With a null context the default radius is 5 pixels, which is then overwritten by the
            // given radius.
            val rectDrawable = RoundRectDrawable(null, color)
            rectDrawable.cornerRadius2 = radius
            return rectDrawable
        }

        @JvmStatic
        fun ofRadius(radius: Float): RoundRectDrawable {
            // The fill is 0, so nothing is drawn until a fill or stroke color is set.
            val rectDrawable = RoundRectDrawable(null, 0)
            rectDrawable.cornerRadius2 = radius
            return rectDrawable
        }

        @JvmStatic
        fun ofPressedColor(color: Int): RoundRectDrawable {
            // The given color becomes the normal fill, not pressedFillColor2. Circle mode makes
            // the radius follow half the height once bounds are set.
            val rectDrawable = RoundRectDrawable(null, color)
            rectDrawable.isCircle = true
            return rectDrawable
        }
    }
}
