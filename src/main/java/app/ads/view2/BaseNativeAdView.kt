/*
 * Fills a layout supplied by a subclass with a BannerItem's data, and collects the filled views
 * for later registration. createView calls getRoot first, then fills each optional slot the
 * subclass returns. For each slot it stores the view id in the item's extras and adds the view to
 * registerViews. registerView passes that shared list to the item's viewsByGroup, so it should
 * follow the matching createView. showConsumer reports true once the container has been laid out.
 */
package app.ads.view2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ads.banner.BannerItem
import com.nativedecode.NativeDecoder.Base64Decoder
import app.image.loader.ImageLoader
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder
import java.lang.ref.SoftReference

abstract class BaseNativeAdView : AdViewCreator {

    companion object {

        private val TAG =  NativeDecoder.decodeToString(byteArrayOf(), 190)
    }

    /**
     * Held softly, so getView returns null before setView or after the view is reclaimed.
     */
    private var viewRef: SoftReference<View>? = null

    /**
     * Views bound by the latest createView, in slot order; the close view is never added.
     */
    private val registerViews: MutableList<View> = ArrayList()

    /**
     * Runs before the slot getters, so a subclass can inflate here and return the inflated
     * children from them.
     */
    abstract fun getRoot(context: Context, container: ViewGroup, item: BannerItem): View

    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null

    open fun getDescView(): TextView? = null

    open fun getActionButtonView(): TextView? = null

    open fun getIconView(): ImageView? = null

    open fun getLogoView(): ImageView? = null

    open fun getMarkView(): View? = null

    open fun getCloseView(): View? = null

    open fun getLayoutId(): Int = 0

    override fun getView(): View? {
        return viewRef?.get()
    }

    override fun createView(context: Context, container: ViewGroup,item: BannerItem): View {

        // Cleared so views from an earlier bind are not registered twice.
        this.registerViews.clear()
        val root = getRoot(context, container, item)

        item.putExtra((NativeDecoder.decodeToString(byteArrayOf(), 49)), getLayoutId())
        getMediaContainer()?.let {
            this.registerViews.add(it)
            item.putExtra(Base64Decoder.decode(byteArrayOf(), 163), it.id)
            it.removeAllViews()
            // Detaches the media view from its old parent, because addView throws when a view
            // already has one; this clears every child of that parent.
            item.view?.parent.let {
                if(it is ViewGroup){
                    it.removeAllViews()
                }
            }
            it.addView(item.view)
        }
        getTitleView()?.let {
            this.registerViews.add(it)
            item.putExtra(Base64Decoder.decode(byteArrayOf(), 12), it.id)
            it.text = item.title
        }
        getDescView()?.let {
            this.registerViews.add(it)
            item.putExtra(Base64Decoder.decode(byteArrayOf(), 200), it.id)
            it.text = item.subtitle
        }
        getActionButtonView()?.let {
            this.registerViews.add(it)
            item.putExtra(Base64Decoder.decode(byteArrayOf(), 193), it.id)
            it.text = item.buttonText
        }
        getIconView()?.let {
            this.registerViews.add(it)
            item.putExtra(NativeDecoder.decodeToString(byteArrayOf(), 36), it.id)
            // Uses the first image URL, or an empty string when the list is null or empty.
            ImageLoader.getInstance().loadInto(it, item.imageUrls?.firstOrNull() ?: "")
        }
        getLogoView()?.let {
            this.registerViews.add(it)
            item.putExtra(NativeDecoder.decodeToString(byteArrayOf(), 212), it.id)
            val bitmap = item.icon
            // A null or recycled bitmap leaves the logo's visibility as the layout set it.
            if (bitmap != null && !bitmap.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(bitmap)
            }
        }
        getMarkView()?.let {
            this.registerViews.add(it)
            item.putExtra(Base64Decoder.decode(byteArrayOf(), 135), it.id)
            if (item.trackingId == NativeDecoder.decodeToString(byteArrayOf(), 241)) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // The item's clickListener is looked up at click time, so a listener set later still
        // receives close clicks.
        getCloseView()?.setOnClickListener(ClickListenerWrapper(item))
        return root
    }

    class ClickListenerWrapper(val bannerItem: BannerItem) : View.OnClickListener{
        override fun onClick(v: View) {
            bannerItem.clickListener?.onClick(v)
        }
    }

    override fun registerView(context: Context, container: ViewGroup, item: BannerItem) {

        // Does nothing when viewsByGroup is null.
        item.viewsByGroup?.accept(container,registerViews)
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    override fun showConsumer(container: ViewGroup, callback: ResultCallback<Boolean>) {

        // Already laid out with no pending layout, so it reports at once without adding a
        // listener.
        if(ViewCompat.isLaidOut(container) && !container.isLayoutRequested){
            callback.accept(true)
            return
        }
        container.addOnLayoutChangeListener(LayoutChangeListenerWrapper(callback))
    }

    class LayoutChangeListenerWrapper(val callback : ResultCallback<Boolean>) : View.OnLayoutChangeListener{
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the callback fires only on the first layout change.
            v.removeOnLayoutChangeListener(this)
            callback.accept(true)
        }
    }
}
