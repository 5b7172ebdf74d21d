/*
 * Supplies PageAdapterBase rows from the R.layout.d3p layout, exposing only the content and
 * container groups and the adapter's callback. As a result, bind only swaps in the envelope's
 * view, toggles visibility, renders once attached and calls attach. It sets no texts, images or
 * click handler for these rows.
 */
package app.ui.list.item.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.Envelope
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback
import app.ui.layout.ThumbnailBinding
import com.yzs.phonefont.R

class ThumbnailAdapter(private val provider: ResultCallback<Envelope<ReaderState>>) :
    PageAdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.d3p, parent, false)
        return ThumbnailHolder(view)
    }

    /**
     * pageViews here holds just the content group, since rootView keeps its null default.
     */
    inner class ThumbnailHolder(view: View) : PageAdapterBase.PageViewHolder<ThumbnailBinding>(view) {
        override val contentGroup: ViewGroup?
            get() {
                val binding = binding
                return binding.content
            }

        override val containerGroup: ViewGroup?
            get() {
                val binding = binding
                return binding.container
            }

        /**
         * The non-null callback means attach runs whenever the container group exists.
         */
        override val provider: ResultCallback<Envelope<ReaderState>>?
            get() = this@ThumbnailAdapter.provider
    }
}
