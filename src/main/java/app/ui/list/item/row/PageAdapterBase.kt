/*
 * Binds a BasePresenter into a list row whose views are optional: subclasses opt in by overriding
 * the null-returning properties, and bind skips every part left null. bind reads the presenter's
 * navigator envelope. It hides the row when the presenter is disposed. Otherwise it moves the
 * envelope's view into the content group and copies texts, images and the click handler. It then
 * calls render and reports pageViews once the container is attached to a window, and finally
 * passes the container and provider to attach.
 */
package app.ui.list.item.row

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.filter.tags.ReaderState
import app.image.loader.ImageLoader
import app.binding.base.BaseAdapter
import app.lifecycle.ResultCallback

abstract class PageAdapterBase : BaseAdapter<BasePresenter>() {

    /**
     * Every view property defaults to null, so overriding one is the only way to make that view
     * take part in bind and in pageViews.
     */
    abstract class PageViewHolder<DB : ViewDataBinding>(view: View) : ViewHolder<BasePresenter, DB>(view) {

        open val containerGroup: ViewGroup?
            get() = null

        open val contentGroup: ViewGroup?
            get() = null

        open val titleView: TextView?
            get() = null

        open val captionView: TextView?
            get() = null

        open val subtitleView: TextView?
            get() = null

        open val badgeView: ImageView?
            get() = null

        open val thumbnailView: ImageView?
            get() = null

        open val rootView: View?
            get() = null

        open val clickTarget: View?
            get() = null

        open val provider: ResultCallback<Envelope<ReaderState>>?
            get() = null

        /**
         * Built once on first use in this fixed order, skipping nulls, so the overrides must keep
         * returning the same views; for example, PageListAdapter's holder yields five entries:
         * content, title, subtitle, thumbnail and root.
         */
        private val pageViews: List<View> by lazy {
            val views = mutableListOf<View>()
            contentGroup?.let { views.add(it) }
            titleView?.let { views.add(it) }
            captionView?.let { views.add(it) }
            subtitleView?.let { views.add(it) }
            badgeView?.let { views.add(it) }
            thumbnailView?.let { views.add(it) }
            rootView?.let { views.add(it) }
            views
        }

        override fun bind(presenter: BasePresenter) {
            val envelope = presenter.navigator
            // A disposed presenter only hides the container and returns, so the other views keep
            // whatever an earlier bind put in them.
            if (presenter.isDisposed) {
                val container = containerGroup
                container?.visibility = View.GONE
                return
            }
            // Needed because a recycled holder may have been hidden by a disposed presenter in an
            // earlier bind.
            containerGroup?.visibility = View.VISIBLE

            val content = contentGroup
            content?.let {
                // A view can have only one parent, so the envelope's view is removed from its
                // current parent, which is cleared entirely, before addView, which would otherwise
                // throw IllegalStateException.
                it.removeAllViews()
                val parent = envelope.view.parent
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
                it.addView(envelope.view)
            }

            // Title, subtitle and button text go to the title, caption and subtitle views
            // respectively.
            titleView?.setText(envelope.title)
            captionView?.setText(envelope.subtitle)
            subtitleView?.setText(envelope.buttonText)

            badgeView?.let {
                // Uses the first image URL, or an empty string when the list is null or empty.
                ImageLoader.getInstance().loadInto(it, envelope.imageUrls?.firstOrNull() ?: "")
            }

            val thumb = thumbnailView
            thumb?.let {
                val bitmap = envelope.icon
                // The thumbnail is shown only for a present, unrecycled bitmap; otherwise its
                // visibility is left unchanged.
                if (bitmap != null && !bitmap.isRecycled) {
                    it.visibility = View.VISIBLE
                    it.setImageBitmap(bitmap)
                }
            }

            // The listener is read at click time, so a null clickListener makes the click do
            // nothing.
            clickTarget?.setOnClickListener { view ->
                envelope.clickListener?.onClick(view)
            }

            val group = containerGroup
            if (group != null) {
                // render and the viewsByGroup report wait until the container is attached; the
                // one-shot listener removes itself first, so they run once per registered
                // listener.
                if (ViewCompat.isAttachedToWindow(group)) {
                    presenter.render()
                    envelope.viewsByGroup?.accept(group, pageViews)
                } else {
                    group.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            group.removeOnAttachStateChangeListener(this)
                            presenter.render()
                            envelope.viewsByGroup?.accept(group, pageViews)
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }

            val cb = provider
            // attach runs at once, whatever the attach state, but only when both the container and
            // the provider exist.
            if (group != null && cb != null) {
                presenter.attach(group, cb)
            }
        }
    }
}
