package app.tool.adapter

import androidx.annotation.DrawableRes

/**
 * 字体大小选项：档位、字号（sp）与示意图
 */
data class FontItem(val type: Int, val size: Float, @DrawableRes val icon: Int) {
    fun iconRes(): Int = icon
}
