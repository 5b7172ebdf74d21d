/*
 * Gives every grid cell a bottom gap of spacing pixels, and a left gap of the same size except for
 * cells whose layout position falls in the first column.
 */
package app.ui.stats

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 设置左侧和底部的间距
        outRect.left = spacing
        outRect.bottom = spacing

        val position = parent.getChildLayoutPosition(view)
        // 如果是最左侧的项，则左边距为0
        if (position % spanCount == 0) {
            // With spanCount 2, positions 0, 2 and 4 get a left offset of 0, while 1 and 3 keep
            // spacing.
            outRect.left = 0
        }
    }
}
