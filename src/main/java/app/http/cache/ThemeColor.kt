package app.http.cache

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder
import com.yzs.phonefont.R

import kotlin.jvm.JvmStatic

object ThemeColor {

    /**
     * 获取当前主题的强调色 (mru) 资源颜色值。
     *
     * 主题未设置 mru 时解析默认颜色字符串。
     */
    @JvmStatic
    fun resolveAccentColor(context: Context): Int {
        val accentAttrId = R.attr.mru
        return if (resolveAttrResourceId(context, accentAttrId) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, accentAttrId))
        } else {
            Color.parseColor(NativeDecoder.decodeToString(byteArrayOf(), 165))
        }
    }

    /**
     * 获取当前主题的强调色资源 ID。
     *
     * @return mru attr 的 resourceId，未获取到则返回 jh4
     */
    @JvmStatic
    fun getAccentColorResId(context: Context): Int {
        val resId = resolveAttrResourceId(context, R.attr.mru)
        return if (resId == 0) R.color.jh4 else resId
    }

    /**
     * 解析当前主题中指定 attr 对应的资源 ID。
     *
     * @param context 上下文
     * @param attrId  目标 attr（如 R.attr.mru）
     * @return attr 关联的资源 ID，解析失败返回 0
     */
    @JvmStatic
    fun resolveAttrResourceId(context: Context, attrId: Int): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attrId, outValue, true)
        return outValue.resourceId
    }

    /**
     * 获取当前主题的次级色 (kb) 资源颜色值。
     *
     * @return 主题中 kb 对应的实际颜色值
     */
    @JvmStatic
    fun resolveSecondaryColor(context: Context): Int {
        val colorId = R.attr.kb
        return if (resolveAttrResourceId(context, colorId) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, colorId))
        } else {
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 73))
        }
    }

    /**
     * 获取当前主题的文本色 (xqf) 资源颜色值。
     *
     * @return 主题中 xqf 对应的实际颜色值
     */
    @JvmStatic
    fun resolveTextColor(context: Context): Int {
        val colorId = R.attr.xqf
        return if (resolveAttrResourceId(context, colorId) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, colorId))
        } else {
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 29))
        }
    }
}
