/*
 * Supplies PageAdapterBase rows from the R.layout.em layout. Each holder exposes its binding's
 * container, content, title, subtitle, thumbnail, root and click views to the shared bind logic.
 * It also hands over the callback given to the adapter as its provider. captionView and badgeView
 * keep their null defaults, so bind sets no caption text and loads no badge image for these rows.
 */
package app.ui.list.item.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.Envelope
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback
import app.ui.layout.PageItemBinding
import com.yzs.phonefont.R

class PageListAdapter(private val provider: ResultCallback<Envelope<ReaderState>>) :
    PageAdapterBase() {

    /**
     * attachToRoot is false because RecyclerView adds item views to the parent itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.em, parent, false)
        return PageItemHolder(view)
    }

    /**
     * Declared inner so the provider getter can reach the enclosing adapter's constructor
     * callback.
     */
    inner class PageItemHolder(view: View) : PageAdapterBase.PageViewHolder<PageItemBinding>(view) {
        /**
         * Each getter reads the binding on every access, but pageViews captures the returned views
         * only once.
         */
        override val containerGroup: ViewGroup?
            get() {
                val binding = binding
                return binding.containerGroup
            }

        override val contentGroup: ViewGroup?
            get() {
                val binding = binding
                return binding.contentGroup
            }

        override val titleView: TextView?
            get() {
                val binding = binding
                return binding.titleView
            }

        override val subtitleView: TextView?
            get() {
                val binding = binding
                return binding.subtitleView
            }

        override val thumbnailView: ImageView?
            get() {
                val binding = binding
                return binding.thumbnailView
            }

        override val rootView: View?
            get() {
                val binding = binding
                return binding.rootView
            }

        override val clickTarget: View?
            get() {
                val binding = binding
                return binding.clickTarget
            }

        /**
         * Every holder returns the same non-null callback, so bind's attach step runs whenever
         * containerGroup is non-null.
         */
        override val provider: ResultCallback<Envelope<ReaderState>>?
            get() = this@PageListAdapter.provider
    }
}
