/*
 * Provides a row adapter whose holder inflates its own layout and exposes that layout's views,
 * including a subtitle, through the overridden properties of PageAdapterBase.PageViewHolder. The
 * holder defines no bind of its own, so how a row is filled comes from the base. Every holder
 * reports the single callback passed to the adapter as its provider.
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
import app.ui.layout.ExtraItemBinding
import com.yzs.phonefont.R

class ExtraItemAdapter(
    private val itemSource: ResultCallback<Envelope<NoticeType>>,
) : RowItemAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The row is not attached here; RecyclerView adds it to the parent later.
        return ExtraItemViewHolder(inflater.inflate(R.layout.uy1, group, false))
    }

    inner class ExtraItemViewHolder(layout: View) :
        RowViewHolder<ExtraItemBinding>(layout) {

        /**
         * Each getter reads the binding on every access instead of caching the view.
         */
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

        override val subtitleView: TextView
            get() = binding.subtitleView

        override val contentGroup: ViewGroup
            get() = binding.contentGroup

        override val provider: ResultCallback<Envelope<NoticeType>>
            get() = itemSource
    }
}
