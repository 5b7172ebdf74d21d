package app.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter of one row layout whose rows are bound through data binding (each holder a BaseDataBindingHolder). */
abstract class BaseBindingAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    fun addChildClickViewId(viewId: Int) = addChildClickViewIds(viewId)

    fun setItems(list: Collection<Any>?) = setList(list)

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)
}
