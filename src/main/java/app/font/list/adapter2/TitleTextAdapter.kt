/*
 * Binds a TipConfig to a title row, setting its text and using its type value as the icon's
 * drawable resource id.
 */
package app.font.list.adapter2

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yzs.phonefont.R
import app.cache.model.TipConfig
import app.font.tips.list.databinding.TitleItemBinding
import app.ui.adapter.base.binding.FontAdapter

class TitleTextAdapter : FontAdapter<TipConfig, BaseDataBindingHolder<TitleItemBinding>>(R.layout.eui) {

    override fun convert(holder: BaseDataBindingHolder<TitleItemBinding>, item: TipConfig) {
        // Without a data binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.titleText.text = item.text
        binding.icon.setImageResource(item.type)
    }
}
