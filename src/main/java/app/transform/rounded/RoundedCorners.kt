/*
 * Clips a bitmap to a rectangle whose four corners each have their own radius, as a Glide
 * BitmapTransformation. The init block converts each dp radius to whole pixels. transform then
 * builds a rounded path from those pixel values and paints the source through a shader. equals and
 * hashCode compare the pixel radii, while the disk cache key hashes the id string.
 */
package app.transform.rounded

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.nativedecode.NativeDecoder
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.Key

class RoundedCorners @JvmOverloads constructor(
    context: Context,
    topLeft: Float = 0F,
    bottomLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F
) : BitmapTransformation() {
    /**
     * Hold pixel radii, assigned only in the init block from the dp constructor arguments.
     */
    private val topLeft: Float
    private val topRight: Float
    private val bottomRight: Float
    private val bottomLeft: Float
    // Cache key built from the prefix and the corner values as passed in (before dp conversion)
    private val id = NativeDecoder.decode(byteArrayOf(), 218) + topLeft + topRight + bottomLeft + bottomRight

    override fun equals(o: Any?): Boolean {
        return o is RoundedCorners && topLeft == o.topLeft && topRight == o.topRight &&
                bottomLeft == o.bottomLeft && bottomRight == o.bottomRight
    }

    /**
     * Adds the id's hash to the hash of each pixel radius.
     */
    override fun hashCode(): Int {
        return (id.hashCode() + java.lang.Float.valueOf(topLeft).hashCode() + java.lang.Float.valueOf(
            topRight
        ).hashCode()
                + java.lang.Float.valueOf(bottomLeft).hashCode() + java.lang.Float.valueOf(
            bottomRight
        ).hashCode())
    }

    /**
     * The result has the source's size, not outWidth/outHeight. The CLAMP shader maps source
     * pixels one to one, so only the path decides which pixels get painted.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        // Keeps the area outside the rounded path as alpha rather than opaque.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.setShader(BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
        val rectangle = RectF(0F, 0F, w.toFloat(), h.toFloat())
        // x/y radius pairs in Path order: top-left, top-right, bottom-right, bottom-left
        val radius = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
        val path = Path()
        path.addRoundRect(rectangle, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    /**
     * Writes the id string, encoded with Glide's key charset, into the digest.
     */
    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(id.toByteArray(Key.CHARSET))
    }

    /**
     * Multiplies dp by the display density, adds 0.5 and truncates, so a positive value rounds to
     * the nearest pixel: 8 dp at density 2.75 gives 22.0 + 0.5 = 22.5, which truncates to 22.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val displayMetrics = context.getResources().displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Runs after id's initializer, so id keeps the dp arguments while these fields hold pixels.
     */
    init {
        this.topLeft = dpToPx(context, topLeft).toFloat()
        this.topRight = dpToPx(context, topRight).toFloat()
        this.bottomLeft = dpToPx(context, bottomLeft).toFloat()
        this.bottomRight = dpToPx(context, bottomRight).toFloat()
    }
}
