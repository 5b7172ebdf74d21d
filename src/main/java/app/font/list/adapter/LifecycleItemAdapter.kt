package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.multitype.core.ActionHandlerBase as BaseListAdapter
import app.ui.host.ViewGroupHost
import app.main.common.ads.banner.host.createGroupHost
import app.ads.loader2.AdManager
import app.main.common.ads.banner.model.BannerAd
import app.ads.banner.NoticeType
import app.lifecycle.ResultCallback
import app.cpu.ad.feed.ItemLink
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class LifecycleItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ResultCallback<BannerAd<NoticeType.ReaderState>>
) : BaseListAdapter<ItemLink, LifecycleItemAdapter.FrameViewHolder>() {
    companion object {
        @JvmField
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 0x88)
    }

    class FrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout = view as FrameLayout
        val state: ViewGroupHost = layout.createGroupHost()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameViewHolder {
        val layout = FrameLayout(parent.context).apply {
            id = R.id.t4b
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return FrameViewHolder(layout)
    }

    override fun onBindViewHolder(holder: FrameViewHolder, item: ItemLink) {
        val listener = item.listener
        if (listener == null) {
            val readerState = NoticeType.ReaderState(
                path = item.nameText,
                owner = lifecycleOwner,
                onModel = item.primaryAlt
            ).also { it.setSecondary(item.secondary) }
            item.listener = AdManager.getInstance().request(
                options = readerState,
                container = holder.state,
                listener = callback
            )
        }else{
            listener.handleContainer(holder.state)
        }
    }
}
