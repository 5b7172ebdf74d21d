/*
 * Fills the rows of the tool list. Each row's holder wraps the inflated item_tool view, and
 * convert sets the row image from the item's icon resource.
 */
package app.tool.adapter

import android.view.View
import app.adapter.base.FontAdapter
import app.tool.binding.FontItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yzs.phonefont.R

class ToolItemAdapter : FontAdapter<FontItem, BaseDataBindingHolder<FontItemBinding2>>(R.layout.item_tool) {

    override fun createHolder(view: View): BaseDataBindingHolder<FontItemBinding2> {
        return BaseDataBindingHolder(view)
    }

    override fun convert(holder: BaseDataBindingHolder<FontItemBinding2>, item: FontItem) {
        // Both the data binding and the image are null-checked, so a row without a binding is left
        // unchanged.
        holder.dataBinding?.image?.setImageResource(item.iconRes())
    }
}
