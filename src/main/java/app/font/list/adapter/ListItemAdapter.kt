/*
 * Fills a row from a HotNewsItem with its title and author text and the first imgList entry loaded
 * as the image. When the item has a state, it is given a ViewBundle of the root view and the three
 * content views. The bundle is built lazily, once per holder, and reused across binds.
 */
package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.plugin.HotNewsItem
import app.ads.plugin.ViewBundle
import app.binding.base.BaseAdapter
import app.image.loader.ImageLoader
import app.ui.layout.ListItemBinding
import com.yzs.phonefont.R

class ListItemAdapter : BaseAdapter<HotNewsItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot stays false because RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        return ListItemViewHolder(inflater.inflate(R.layout.ieq, group, false))
    }

    inner class ListItemViewHolder(layout: View) :
        ViewHolder<HotNewsItem, ListItemBinding>(layout) {

        override fun bind(item: HotNewsItem) {
            binding.titleView.text = item.title
            binding.authorView.text = item.author

            // A null or empty list, or a null first entry, yields an empty string instead.
            val media = item.imgList
                ?.takeIf(List<*>::isNotEmpty)
                ?.get(0)
                .orEmpty()

            ImageLoader.getInstance().loadInto(binding.imageView, media)
            item.state?.accept(layoutState)
        }

        private val layoutState: ViewBundle by lazy {
            ViewBundle(
                layout.rootView,
                listOf<View>(
                    binding.titleView,
                    binding.authorView,
                    binding.imageView,
                ).toMutableList(),
                mutableListOf<View>()
            )
        }
    }
}
