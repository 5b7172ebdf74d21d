package app.city.find

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.main.city.databinding.CityItemBinding
import app.city.model.CityEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yzs.phonefont.R

class FirstItemBadgeProvider(
    val showBadge: Boolean = false,
) : BaseQuickAdapter<CityEntity, BaseDataBindingHolder<CityItemBinding>>(R.layout.item_find_result) {

    override fun convert(holder: BaseDataBindingHolder<CityItemBinding>, item: CityEntity) =
        holder.dataBinding?.run {
            pinyinText.text = item.pinyin
            // The divider is only shown on the first row, and only when the badge is enabled
            divider.visibility = if (showBadge && holder.adapterPosition == 0) View.VISIBLE else View.GONE
        } ?: Unit
}
