package app.page.list.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.layout.CountDownClickListener

/**
 * Binding of the search list page R.layout.p_q (made by app.constants.Repository as app.ui.layout.AdImageHandler):
 * its title, the button that closes the page, the empty view, and the list in its pull-to-refresh layout.
 */
abstract class PageListBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val titleView: TextView,
    @JvmField val retryButton: View,
    @JvmField val emptyState: CountDownClickListener.EmptyLayout,
    @JvmField val refreshLayout: XSwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewDataBinding(bindingComponent, root, localFieldCount)
