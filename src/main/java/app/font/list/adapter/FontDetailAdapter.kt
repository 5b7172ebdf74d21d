/*
 * Binds HotNewsItem entries into rows inflated from R.layout.yjf, showing title, author and an
 * optional three-image strip. BaseAdapter obtains holders from onCreateViewHolder and calls bind
 * per item. Each holder builds its ViewBundle once, on first bind, and reuses it for the item's
 * state consumer.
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
import app.ui.layout.FontDetailBinding
import com.yzs.phonefont.R

class FontDetailAdapter : BaseAdapter<HotNewsItem>() {




    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {

        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to its
        // parent.
        val view = inflater.inflate(R.layout.yjf,group,false)






        return FontDetailHolder(view)

    }

    inner class FontDetailHolder(viewt:View):ViewHolder<HotNewsItem,FontDetailBinding>(viewt){

        // Root view and the item's views, handed to the item's state consumer
        private val bundle:Lazy<ViewBundle> = lazy {

            ViewBundle(viewt.rootView,
            arrayListOf(binding.titleText,binding.subtitleText,binding.imageLayout),
                arrayListOf()

            )

        }

        override fun bind(item: HotNewsItem) {

            binding.titleText.text= item.title


            binding.subtitleText.text = item.author

            val images = item.imgList

       // A null or empty list hides the whole image area. Otherwise indexes 0, 1 and 2 are all
       // read, so the list is expected to hold at least three entries.
       if(images.isNullOrEmpty()) {

           binding.imageLayout.visibility = View.GONE
       }

            else {

                binding.imageLayout.visibility = View.VISIBLE

                ImageLoader.getInstance().loadInto(binding.image0,images[0])
                ImageLoader.getInstance().loadInto(binding.image1,images[1])
                ImageLoader.getInstance().loadInto(binding.image2,images[2])

            }


          // The consumer runs after the texts and images are set, so it sees the row in its bound
          // state; a null state skips it.
          item.state?.accept(bundle.value)

        }

    }


}
