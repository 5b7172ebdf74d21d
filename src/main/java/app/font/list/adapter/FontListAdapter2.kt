/*
 * Binds HotNewsItem entries into rows inflated from R.layout.wcm, with two text views and one
 * icon, then hands the row's views to the item's optional state consumer. Each holder creates its
 * ViewBundle once, on first bind, and reuses it afterwards.
 */
package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.base.BaseAdapter
import app.image.loader.ImageLoader
import app.ads.plugin.HotNewsItem
import app.ads.plugin.ViewBundle
import app.ui.layout.WcmLayoutBinding
import com.yzs.phonefont.R

class FontListAdapter2 : BaseAdapter<HotNewsItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {


        val view = inflater.inflate(R.layout.wcm, group, false)



        return FontItemHolder(view)

    }

    inner class FontItemHolder(viewt: View) : ViewHolder<HotNewsItem, WcmLayoutBinding>(viewt) {


        override fun bind(item: HotNewsItem) {


            // The title goes into subtitleText and the author into titleText.
            binding.subtitleText.text = item.title
            binding.titleText.text = item.author
            val images = item.imgList
            // The loader is called on every bind. It gets the first entry, or an empty string when
            // the list is null or empty.
            ImageLoader.getInstance().loadInto(binding.iconImage, if (images.isNullOrEmpty()) "" else images[0])
            item.state?.accept(bundle.value)



        }

        // Root view and the item's views, handed to the item's state consumer
        private val bundle:Lazy<ViewBundle> = lazy {

            ViewBundle(viewt.rootView,
            arrayListOf(binding.subtitleText,binding.iconImage,binding.titleText),
                arrayListOf()

                )

        }
    }

}
