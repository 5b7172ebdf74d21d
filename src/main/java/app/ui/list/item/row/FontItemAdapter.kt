/*
 * Follows the same pattern as the extra-item row but with its own layout. The holder hands its
 * binding's root, container, click target, thumbnail, title and content views to
 * PageAdapterBase.PageViewHolder and reports the adapter's callback as its provider, leaving row
 * filling to the base.
 */
package app.ui.list.item.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.Envelope
import app.filter.tags.ReaderState as NoticeType
import app.lifecycle.ResultCallback
import app.ui.list.item.row.PageAdapterBase as RowItemAdapter
import app.ui.list.item.row.PageAdapterBase.PageViewHolder as RowViewHolder
import app.ui.layout.FontItemBinding
import com.yzs.phonefont.R

class FontItemAdapter(
    private val provider: ResultCallback<Envelope<NoticeType>>,
) : RowItemAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false since RecyclerView attaches the inflated row itself.
        return FontItemViewHolder(inflater.inflate(R.layout.r2n, group, false))
    }

    inner class FontItemViewHolder(layout: View) :
        RowViewHolder<FontItemBinding>(layout) {

        override val rootView: View
            get() = binding.rootView

        override val containerGroup: ViewGroup
            get() = binding.containerGroup

        override val clickTarget: View
            get() = binding.clickTarget

        override val thumbnailView: ImageView
            get() = binding.thumbnailView

        override val titleView: TextView
            get() = binding.titleView

        /**
         * The qualified reference is required: a bare provider here would resolve to this holder's
         * own property, and its getter would call itself endlessly.
         */
        override val provider: ResultCallback<Envelope<NoticeType>>
            get() = this@FontItemAdapter.provider

        override val contentGroup: ViewGroup
            get() = binding.contentGroup
    }
}
