package androidx.appcompat.widget.refresh

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Pull-to-refresh layout around a list: a pull down from the list's top starts a refresh,
 * reaching the list's last row asks for more.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    fun interface OnRefreshListener { fun onRefresh() }

    fun interface OnLoadListener { fun onLoad() }

    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 64 * resources.displayMetrics.density
    private var refreshListener: OnRefreshListener? = null
    private var loadListener: OnLoadListener? = null
    private var downY = 0f
    private var dragging = false

    var loadState = LoadState.NORMAL

    var isRefreshing = false
        set(value) {
            field = value
            progress.visibility = if (value) View.VISIBLE else View.GONE
            progress.bringToFront()
        }

    private val endListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL && !isRefreshing) {
                loadState = LoadState.LOADING
                loadListener?.onLoad()
            }
        }
    }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(endListener)
    }

    fun setColorSchemeColors(vararg colors: Int) {
        if (colors.isNotEmpty()) progress.indeterminateTintList = ColorStateList.valueOf(colors[0])
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    private fun listAtTop(): Boolean =
        (0 until childCount).map { getChildAt(it) }.filter { it !== progress }.none { it.canScrollVertically(-1) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; dragging = false }
            MotionEvent.ACTION_MOVE ->
                if (!isRefreshing && ev.y - downY > touchSlop && listAtTop()) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_UP -> {
                if (dragging && ev.y - downY >= triggerDistance && !isRefreshing) {
                    isRefreshing = true
                    refreshListener?.onRefresh()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}
