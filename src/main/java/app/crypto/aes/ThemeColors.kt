package app.crypto.aes

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.yzs.phonefont.R

/**
 * Theme color lookup helpers.
 */
object ThemeColors {
    /**
     * Retrieves the theme color from the current theme.
     *
     * @param context Context to resolve theme and color.
     * @return Color int.
     */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return ContextCompat.getColor(context, getThemeColorRes(context))
    }

    /**
     * Resolves the theme color resource id, falling back to a default color.
     *
     * @param context Context to resolve theme.
     * @return Color resource id.
     */
    @JvmStatic
    fun getThemeColorRes(context: Context): Int {
        val colorResId = resolveThemeAttr(context, R.attr.mru)
        if (colorResId == 0) {
            return R.color.rg_
        }
        return colorResId
    }

    /**
     * Resolves a theme attribute to a resource id.
     *
     * @param context Context to resolve theme attribute.
     * @param attrRes Theme attribute id.
     * @return Resource id for the attribute, or 0 if not found.
     */
    @JvmStatic
    fun resolveThemeAttr(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.resourceId
    }
}
