/*
 * Holds a placeholder, a drawable and a click listener that are filled in through a Builder. It
 * also returns the device wallpaper, choosing between the built-in image and the current one by a
 * permission check. computeBounds gives a rectangle against the right screen edge, centred
 * vertically. Without a bitmap drawable, that rectangle is a fixed 128 by 128 box.
 */
package app.ui.drag

import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.nativedecode.NativeDecoder.Base64Decoder
import app.reactive.util.DisplayUtils

class WallpaperBackground private constructor() {
    var placeholder: Drawable? = null
    var clickListener: View.OnClickListener? = null
    var drawable: Drawable? = null

    class Builder(private val context: Context) {
        /**
         * The builder keeps one instance and build returns that same object, so setter calls made
         * after build still change it.
         */
        private val holder: WallpaperBackground = WallpaperBackground()

        fun setPlaceholderRes(@DrawableRes res: Int): Builder {
            // getDrawable can return null, and the null is stored as is.
            val drawable = ContextCompat.getDrawable(context, res)
            holder.placeholder = drawable
            return this
        }

        fun setDrawableRes(@DrawableRes res: Int): Builder {
            val drawable = ContextCompat.getDrawable(context, res)
            holder.drawable = drawable
            return this
        }

        fun setClickListener(listener: View.OnClickListener): Builder {
            holder.clickListener = listener
            return this
        }

        fun build(): WallpaperBackground {
            return holder
        }
    }

    fun getWallpaperDrawable(context: Context): Drawable? {
        val permission: Int = ContextCompat.checkSelfPermission(
            context,
            Base64Decoder.decode(
                byteArrayOf(),
                54
            )
        )
        // Without the permission, the system's built-in wallpaper is returned instead of the
        // current one.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            val manager: WallpaperManager = WallpaperManager.getInstance(context)
            val drawable: Drawable? = manager.builtInDrawable
            return drawable
        }
        val manager: WallpaperManager = WallpaperManager.getInstance(context)
        var drawable: Drawable? = manager.drawable
        return drawable
    }

    fun computeBounds(context: Context): Rect {
        val background = this.drawable
        val drawable: BitmapDrawable? = if (background is BitmapDrawable) {
            background
        } else {
            null
        }

        val screenWidth: Int = DisplayUtils.getScreenWidth(context)
        val screenHeight: Int = DisplayUtils.getScreenHeight(context)

        // A missing or non-bitmap drawable gives a 128 by 128 box; on a 1080 by 1920 screen that
        // is Rect(952, 896, 1080, 1024).
        if (drawable == null) {
            val left = screenWidth - 128
            val top = screenHeight / 2 - 64
            return Rect(left, top, screenWidth, screenHeight / 2 + 64)
        }

        // Unset bounds fall back to the bitmap size; a 200 by 100 bitmap on 1080 by 1920 gives
        // Rect(880, 910, 1080, 1010), and an odd height loses one pixel through the integer
        // division.
        if (drawable.bounds.isEmpty()) {
            val w = drawable.bitmap?.width?:0
            val h = drawable.bitmap?.height?:0
            val cy = screenHeight / 2
            return Rect(screenWidth - w, cy - h / 2, screenWidth, cy + h / 2)
        } else {
            return drawable.bounds
        }
    }
}
