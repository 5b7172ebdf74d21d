/*
 * Binds each SelectableItem to an expandable text row. The checked flag chooses between a
 * five-line cap and unlimited lines, together with the matching icon and label. A fresh copy
 * listener is attached to the copy area on every bind.
 */
package app.font.list.adapter2

import android.view.View
import androidx.core.content.ContextCompat
import com.nativedecode.NativeDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yzs.phonefont.R
import app.font.tips.list.databinding.ExpandableItemBinding
import app.ui.selection.model.SelectableItem
import app.ui.adapter.base.binding.FontAdapter

class ExpandableTextAdapter : FontAdapter<SelectableItem, BaseDataBindingHolder<ExpandableItemBinding>>(R.layout.jdt) {
    init {
        addChildClickViewIds(R.id.ey)
    }

    override fun convert(holder: BaseDataBindingHolder<ExpandableItemBinding>, item: SelectableItem) {
        val binding = holder.dataBinding ?: return

        binding.contentText.text = item.item.content
        // The toggle appears only above 55 characters; for example, length 56 shows it and 55
        // hides it.
        binding.toggleView.visibility = if (item.item.content.length > 55) View.VISIBLE else View.GONE
        binding.contentText.maxLines = if (item.checked) 5 else Int.MAX_VALUE
        val drawable = ContextCompat.getDrawable(context, if (item.checked) R.drawable.ub7 else R.drawable.ojc)
        if (drawable != null) {
            // The bounds must be set first, because setCompoundDrawables draws the drawable with
            // whatever bounds it already has.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.toggleView.setCompoundDrawables(null, null, drawable, null)
        }
        binding.toggleView.text = if (item.checked) NativeDecoder.decodeToString(byteArrayOf(), 100) else NativeDecoder.decodeToString(byteArrayOf(), 253)

        binding.copyArea.setOnClickListener(CopyTextClickListener(binding, this))
    }
}
