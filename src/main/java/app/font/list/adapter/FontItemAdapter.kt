/*
 * Binds HotNewsItem entries into rows inflated from R.layout.c_t: title, desc and author go into
 * three text views, and the item's state, if present, is then given a ViewBundle that wraps those
 * same views.
 */
package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.plugin.HotNewsItem
import app.ads.plugin.ViewBundle
import app.binding.base.BaseAdapter
import app.ui.layout.FontSettingBinding
import com.yzs.phonefont.R

class FontItemAdapter : BaseAdapter<HotNewsItem>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TextItemViewHolder(layoutInflater.inflate(R.layout.c_t, parent, false))
    }

    inner class TextItemViewHolder(view :View) : ViewHolder<HotNewsItem, FontSettingBinding>(view) {
        /**
         * Built lazily because binding is only usable once the holder exists; it is created on the
         * first bind and reused for every later item this holder shows.
         */
        private val itemHolder = lazy {
            val views = arrayListOf<View>(binding.sizeText, binding.sampleText, binding.titleText)
            ViewBundle(view.rootView, views, ArrayList())
        }

        override fun bind(item: HotNewsItem) {
            with(binding) {
                sizeText.text = item.title
                sampleText.text = item.desc
                titleText.text = item.author
                item.state?.accept(itemHolder.value)
            }
        }
    }
}
