/*
 * Drags the controller's drawable around the screen by rewriting its bounds from touch events. A
 * down event inside the current bounds starts a drag and records the screen size, the starting
 * bounds and the touch point. Each move then shifts those starting bounds by the finger's offset,
 * kept within the screen. An up event snaps the drawable to the nearer left or right edge and
 * fires the controller's click listener. The state lives in singleton fields, so only one drag is
 * tracked at a time.
 */
package app.ui.drag

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import app.binding.mapper3.WallpaperStateManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import app.reactive.util.DisplayUtils

/**
 * 封装了拖拽图片的逻辑。
 */
object TouchDragHandler {
    /**
     * Set only when ACTION_DOWN lands inside the drawable; move and up events are ignored while it
     * is false.
     */
    private var dragging = false
    private var screenWidth = 0
    private var screenHeight = 0
    private var downPoint = Point(0, 0)
    /**
     * Snapshot taken at down; every move is computed from it rather than from the last position,
     * so offsets never add up frame by frame.
     */
    private var initialBounds: Rect? = null

    /**
     * 根据touch事件移动图片。
     * @param event touch事件
     * @param context 上下文
     * @param refresh 刷新UI的回调
     */
    fun onTouch(event: MotionEvent, context: Context, refresh: () -> Unit) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val drawableBounds = WallpaperStateManager.instance.controller?.drawable?.bounds
                // A null controller or drawable gives false, so no drag starts.
                dragging = drawableBounds?.contains(event.x.toInt(), event.y.toInt()) == true
                if (dragging) {
                    screenWidth = DisplayUtils.getScreenWidth(context)
                    screenHeight = DisplayUtils.getScreenHeight(context)
                    initialBounds = WallpaperStateManager.instance.controller?.drawable?.copyBounds()
                    downPoint = Point(event.x.toInt(), event.y.toInt())
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return
                moveWithinScreen(Point(event.x.toInt(), event.y.toInt()))
                refresh() //通知UI刷新
            }

            MotionEvent.ACTION_UP -> {
                if (!dragging) return
                snapToSide(Point(event.x.toInt(), event.y.toInt()))
                WallpaperStateManager.instance.controller?.clickListener?.onClick(null)
                dragging = false
                refresh() //通知UI刷新
            }
        }
    }

    /**
     * 将图片贴到屏幕最近的左侧或右侧边缘。
     */
    private fun snapToSide(point: Point) {
        val drawable = WallpaperStateManager.instance.controller?.drawable ?: return
        // A drawable that is not a BitmapDrawable gives width 0, so the snapped bounds collapse to
        // zero width at the edge.
        val width = (drawable as? BitmapDrawable)?.bitmap?.width ?: 0
        // Example: with screenWidth 1080, a release at x 539 snaps left to 0..width, and one at x
        // 540 snaps right to 1080-width..1080; top and bottom are kept.
        val newBounds = if (point.x < screenWidth / 2) {
            Rect(0, drawable.bounds.top, width, drawable.bounds.bottom)
        } else {
            Rect(screenWidth - width, drawable.bounds.top, screenWidth, drawable.bounds.bottom)
        }
        drawable.bounds = newBounds
    }

    /**
     * 按手指相对按下点的位移移动图片，并限制在屏幕范围内。
     */
    private fun moveWithinScreen(point: Point) {
        val initialBounds = initialBounds ?: return
        // Absolute distances; the direction branches below decide whether to add or subtract them.
        var deltaX = Math.abs(point.x - downPoint.x)
        var deltaY = Math.abs(point.y - downPoint.y)
        if (point.x > downPoint.x) {
            // Example: right 1000, screen 1080, finger 200 to the right gives deltaX 80, so the
            // right edge stops at 1080.
            if (initialBounds.right + deltaX > screenWidth) {
                deltaX = screenWidth - initialBounds.right
            }
            WallpaperStateManager.instance.controller?.drawable?.let {
                it.bounds = Rect(initialBounds.left + deltaX, it.bounds.top, initialBounds.right + deltaX, it.bounds.bottom)
            }
        } else {
            if (initialBounds.left - deltaX < 0) {
                deltaX = initialBounds.left
            }
            WallpaperStateManager.instance.controller?.drawable?.let {
                it.bounds = Rect(initialBounds.left - deltaX, it.bounds.top, initialBounds.right - deltaX, it.bounds.bottom)
            }
        }
        // This vertical pass keeps the left and right just written, so both axes take effect.
        WallpaperStateManager.instance.controller?.drawable?.let {
            if (point.y > downPoint.y) {
                if (initialBounds.bottom + deltaY > screenHeight) {
                    deltaY = screenHeight - initialBounds.bottom
                }
                it.bounds = Rect(it.bounds.left, initialBounds.top + deltaY, it.bounds.right, initialBounds.bottom + deltaY)
            } else {
                if (initialBounds.top - deltaY < 0) {
                    deltaY = initialBounds.top
                }
                it.bounds = Rect(it.bounds.left, initialBounds.top - deltaY, it.bounds.right, initialBounds.bottom - deltaY)
            }
        }
    }

    private fun logger(): Log2.Logger2 = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 81))
}
