/*
 * A View that keeps findViewById results by id and measures itself to the default width, with the
 * height set to the status bar height from WindowStyler.
 */
package com.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.support.report.WindowStyler

class CachedView : View {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A cached entry is returned first, and only non-null lookups are stored, so an id that is not
     * found is searched again on every call until clearCache empties the map.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also { view ->
            viewCache[viewId] = view
        }
    }

    fun clearCache() {
        viewCache.clear()
    }

    // Default width; height taken from the window helper
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // heightMeasureSpec is ignored, so the parent's height constraints have no effect.
        val height = WindowStyler.getStatusBarHeight(context)
        setMeasuredDimension(width, height)
    }
}
