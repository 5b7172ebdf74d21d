/*
 * Spaces RecyclerView items evenly, using grid or linear rules depending on the layout manager and
 * optionally adding outer margins at the list edges. Spacing is converted from dp to pixels once
 * at construction, then read for every item.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    context: Context,
    spacing: Int,
    includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Overwritten in init with converted pixels; assignments made later are taken as pixels.
     */
    var spacing = 2
    var verticalSpacing = 2
    var includeEdge = true



    init {
        this.spacing = dpToPx(context, spacing)
        // The vertical gap reuses the horizontal dp value.
        this.verticalSpacing = dpToPx(context, spacing)
        this.includeEdge = includeEdge
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount == 0) return

        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount

                if (includeEdge) {
                    // Включает отступы по краям
                    outRect.left = spacing - column * spacing / spanCount
                    // Spacing 30 over three columns gives left/right 30/10, 20/20 and 10/30, so
                    // both edges and each inner gap are 30.
                    outRect.right = (column + 1) * spacing / spanCount
                    outRect.bottom = verticalSpacing
                    // Only the first row gets a top gap, while every row gets a bottom one.
                    if (position < spanCount) {
                        outRect.top = verticalSpacing
                    }
                } else {
                    // Обычное равномерное распределение
                    outRect.left = column * spacing / spanCount
                    // Spacing 30 over three columns gives 0/20, 10/10 and 20/0, so inner gaps are
                    // 30 and outer edges are 0.
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    if (position >= spanCount) {
                        outRect.top = verticalSpacing
                    }
                    // Убираем внешние отступы у крайних столбцов
                    if (column == 0) outRect.left = 0
                    if (column == spanCount - 1) outRect.right = 0
                }
            }
            is LinearLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    // Вертикальный список
                    if (includeEdge) {
                        outRect.top = if (position == 0) verticalSpacing else 0
                        outRect.bottom = verticalSpacing
                    } else {
                        outRect.top = 0
                        // Comparing with itemCount leaves the last item without a trailing gap.
                        outRect.bottom = if (position == itemCount - 1) 0 else verticalSpacing
                    }
                } else {
                    // Горизонтальный список
                    if (includeEdge) {
                        outRect.left = if (position == 0) spacing else 0
                        outRect.right = spacing
                    } else {
                        outRect.left = 0
                        outRect.right = if (position == itemCount - 1) 0 else spacing
                    }
                }
            }
        }
    }

    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, and adding 0.5
        // gives 14.
        return (dp * density + 0.5f).toInt()
    }
}
