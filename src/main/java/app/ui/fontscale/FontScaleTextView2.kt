/*
 * Text view that hands font scaling to a FontScaleWidgetManager built from the same constructor
 * arguments. The manager is told of attach and detach, except in the layout editor, and takes base
 * text size updates. Selecting the view makes its text bold, and deselecting restores normal
 * weight.
 */
package app.ui.fontscale

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.fontscale.FontScaleWidgetManager

open class FontScaleTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val widgetManager: FontScaleWidgetManager =
        FontScaleWidgetManager(this, context, attrs, defStyleAttr)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) widgetManager.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) widgetManager.onDetachedFromWindow()
    }

    fun setBaseTextSize(textSize: Float) {
        widgetManager.setBaseTextSize(textSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) setTypeface(getTypeface(), Typeface.BOLD)
        else setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL)
    }

    fun setBaseTextSize(unit: Int, textSize: Float) {
        widgetManager.setBaseTextSize(unit, textSize)
    }
}
