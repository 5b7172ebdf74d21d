/*
 * Caches screen sizes and dp-based spacing for the application context taken from AppHolder, and
 * splits a width into equal columns. Most sizes are read on first access and kept in their backing
 * field.
 */
package app.base.ui2

import app.toast.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.nativedecode.NativeDecoder.Base64Decoder
import com.yzs.phonefont.R
import kotlin.math.roundToInt

@SuppressLint("DiscouragedApi", "InternalInsetResource")
object ScreenUtils2 {
    /**
     * Lazy, so AppHolder is queried only on first use; sidePadding below still forces it when the
     * object initializes.
     */
    private val contextLazy = lazy { AppHolder.getApplication() }
    private val context: Context get() = contextLazy.value

    // 以下尺寸为0时按需读取并缓存
    var screenWidth = 0
        get() {
            // 0 marks "not read yet", so a real value of 0 would be read again on every access.
            if (field == 0) field = context.resources.displayMetrics.widthPixels
            return field
        }
    var screenHeight = 0
        get() {
            if (field == 0) field = context.resources.displayMetrics.heightPixels
            return field
        }

    // 系统资源中的尺寸，不存在时返回0
    fun getSystemDimenPixels(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(Base64Decoder.decode(byteArrayOf(), 104), Base64Decoder.decode(byteArrayOf(), 34), Base64Decoder.decode(byteArrayOf(), 174))
        return if (id == 0) 0 else res.getDimensionPixelSize(id)
    }

    var baseSpacing = 0
        get() {
            if (field == 0) field = DensityUtil.dpToPx(context, 24)
            return field
        }
    var unitMargin = 0
        get() {
            if (field == 0) field = DensityUtil.dpToPx(context, 1)
            return field
        }

    // 每列宽度：总宽减去列间距与两侧留白后按列数平分
    fun computeSpanWidth(total: Int, span: Int, gap: Int, startPadding: Int, endPadding: Int): Int = ((total - (span - 1) * gap - startPadding - endPadding) / span.toFloat()).roundToInt()
    /**
     * Uses the cached full screen width as the total.
     */
    fun computeItemSize(span: Int, gap: Int, startPadding: Int, endPadding: Int): Int = computeSpanWidth(screenWidth, span, gap, startPadding, endPadding)
    /**
     * Computed eagerly at object initialization, so AppHolder must already have a provider when
     * ScreenUtils2 is first touched.
     */
    val sidePadding = DensityUtil.dpToPx(context, 48)
    var m4uOffset = 0
        get() {
            // The same 0-as-unread caching applies to both resource offsets.
            if (field == 0) field = context.resources.getDimensionPixelOffset(R.dimen.m4u)
            return field
        }
    var hapOffset = 0
        get() {
            if (field == 0) field = context.resources.getDimensionPixelOffset(R.dimen.hap)
            return field
        }
}
