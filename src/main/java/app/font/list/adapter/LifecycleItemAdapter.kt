/*
 * Shows ItemLink entries in full-width FrameLayouts and attaches a request result to each. On an
 * item's first bind, a ReaderState keyed by the item's name and tied to the lifecycle owner goes
 * to AdManager with the holder's host and the callback, and the returned listener is stored on the
 * item. Later binds reuse that listener and only point it at the current holder's host.
 */
package app.font.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.multitype.core.ActionHandlerBase as BaseListAdapter
import app.ui.host.ViewGroupHost
import app.ui.host.createGroupHost
import app.ads.loader2.AdManager
import app.ads.banner.Envelope as BannerAd
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback
import app.cpu.ad.feed.ItemLink
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class LifecycleItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ResultCallback<BannerAd<ReaderState>>
) : BaseListAdapter<ItemLink, LifecycleItemAdapter.FrameViewHolder>() {
    companion object {
        @JvmField
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 0x88)
    }

    class FrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder only builds holders around a FrameLayout.
         */
        val layout = view as FrameLayout
        val state: ViewGroupHost = createGroupHost(layout)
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
            val readerState = ReaderState(
                key = item.name,
                owner = lifecycleOwner,
                fallback = item.primary
            ).also { it.locator = item.secondary }
            item.listener = AdManager.getInstance().request(
                reader = readerState,
                host = holder.state,
                callback = callback
            )
        }else{
            // Rows are recycled, so the stored listener is moved to whichever holder now shows
            // this item.
            listener.handleContainer(holder.state)
        }
    }
}
