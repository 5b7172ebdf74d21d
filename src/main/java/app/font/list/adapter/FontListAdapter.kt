/*
 * Binds each HotNewsItem to a RecyclerView row, either hiding every part of the row for items
 * marked closed or filling its title, first image, brand name, action-button text and icon. Each
 * holder's close button marks its item closed and asks the adapter to redraw that position, so the
 * next bind takes the hidden path. Views that display content and the ad label are grouped once
 * per holder and handed to the item's state object on every full bind.
 */
package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

import app.ads.plugin.HotNewsItem
import app.ads.plugin.ViewBundle
import app.binding.base.BaseAdapter
import com.nativedecode.NativeDecoder.Base64Decoder
import app.image.loader.ImageLoader
import app.ui.layout.ItemFontBinding

class FontListAdapter : BaseAdapter<HotNewsItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.l94, parent, false)
        return FontViewHolder(itemView)
    }

    inner class FontViewHolder(itemView: View) : BaseAdapter.ViewHolder<HotNewsItem, ItemFontBinding>(
        itemView
    ) {
        init {
            // The listener is set once per holder, so it looks up the item by layoutPosition at
            // click time rather than capturing one, because the holder is reused across positions.
            binding.closeButton.setOnClickListener {
                // 获取点击时View持有的item数据
                val position = layoutPosition
                val item = adapter.items[position] as HotNewsItem
                // 关闭新闻item
                item.isClose = true
                // 数据变化，通知适配器刷新
                adapter.notifyItemChanged(position)
            }
        }

        /* 新闻元素的视图 */
        private val views: ViewBundle by lazy {
            // Built lazily on first use at the end of bind, then reused for every item this holder
            // shows; five content views are grouped apart from the single ad-label view.
            val contentList: MutableList<View> = ArrayList()
            contentList.add(binding.title)
            contentList.add(binding.image)
            contentList.add(binding.brandName)
            contentList.add(binding.icon)
            contentList.add(binding.actionButton)

            val adList: MutableList<View> = ArrayList()
            adList.add(binding.adLabel)

            ViewBundle(itemView.rootView, contentList, adList)
        }

        override fun bind(item: HotNewsItem) {
            // 关闭的item直接隐藏显示
            if (item.isClose) {
                binding.title.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.brandName.visibility = View.GONE
                binding.adLabel.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                return
            }

            // Every view is reset to visible because a recycled holder may still carry the hidden
            // state of a closed item.
            binding.title.visibility = View.VISIBLE
            binding.image.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.brandName.visibility = View.VISIBLE
            binding.adLabel.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.VISIBLE

            // 标题
            if (item.title.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.text = item.title
            }
            // 图片
            val url = if (item.imgList.isNullOrEmpty()) "" else item.imgList!![0]
            ImageLoader.getInstance().loadInto(binding.image, url)
            // 品牌名称
            binding.brandName.text = item.brandName ?: NativeDecoder.decode(byteArrayOf(), 177)
            // 按钮文本
            binding.actionButton.text = if (item.needDownload) {
                NativeDecoder.decode(byteArrayOf(), 74)
            } else {
                Base64Decoder.decode(byteArrayOf(), 77)
            }
            // Icon
            ImageLoader.getInstance().loadInto(binding.icon, item.logoUrl ?: "")
            // 广告监听
            item.state?.accept(views)
        }
    }
}
