/*
 * Turns feed entries into news items for one tab and wires each item's click behaviour. bindItems
 * copies each FeedItem onto a HotNewsItem and attaches an ItemClickHandler as its state. It then
 * stores the list and the tab on the group. When a handler later receives a ViewBundle, it sets
 * one shared listener on the bundle's first views. A click opens a web page and dispatches the
 * item with the group's subtitle.
 */
package app.cpu.ad.feed

import android.content.Context
import android.view.View
import app.lifecycle.ResultCallback
import app.crypto.aes.AppContext
import app.binding.logging.JsonLogger
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import app.ads.plugin.ViewBundle
import app.login.ui.impl.SessionStore
import app.lifecycle.dispatch.ModuleDispatcher
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.ixletro.WebPageActivity

class ItemGroup(
    override val name: String
) : GroupBase(name) {

    /**
     * Replaces any previously bound items and tab, and an empty list leaves an empty item list.
     */
    fun bindItems(tab: NewsTab?, list: List<FeedItem>) {
        val items1: MutableList<HotNewsItem> = ArrayList<HotNewsItem>()
        val it = list.iterator()
        while (it.hasNext()) {
            val feed = it.next()
            val hotNewsItem = HotNewsItem()
            hotNewsItem.title = feed.title
            hotNewsItem.desc = ""
            hotNewsItem.author = feed.format
            hotNewsItem.updateTime = feed.path
            hotNewsItem.imgList = feed.idList
            hotNewsItem.jumpUrl = feed.url
            hotNewsItem.sdkType = NativeDecoder.decodeToString(byteArrayOf(), 148)
            hotNewsItem.state = ItemClickHandler(hotNewsItem)
            hotNewsItem.newsTab = tab
            // An item with at least one image gets type 1, otherwise type 0, and a null image list
            // counts as zero images.
            hotNewsItem.type = if ((hotNewsItem.imgList?.size ?: 0) > 0) 1 else 0
            items1.add(hotNewsItem)
        }
        this.items = items1
        this.container = tab
    }

    inner class ItemClickHandler(
        val item: HotNewsItem
    ) : ResultCallback<ViewBundle> {

        /**
         * Starts as the app-wide context and is replaced by the anchor view's context on each
         * accept, so later clicks use that one.
         */
        private var appContext: Context = AppContext.getContext()

        private val clickListener = View.OnClickListener {
            val title = item.title ?: ""
            val url = item.jumpUrl ?: ""

            // The title and url fall back to empty strings when the item has none.
            WebPageActivity.startActivity(appContext, title, url, 1, object : ResultCallback<Boolean> {
                override fun accept(b: Boolean?) {
                    JsonLogger.log(
                        SessionStore,
                        NativeDecoder.decodeToString(byteArrayOf(), 153),
                        Base64Decoder.decode(byteArrayOf(), 23) + b
                    )
                    // This runs only when the page reports back through the callback.
                    ModuleDispatcher.dispatchStart(subtitle, appContext, item)
                }
            })

            // This is called on every click, whatever the page result, and subtitle is read from
            // the enclosing group at click time.
            ModuleDispatcher.dispatchInit(subtitle, appContext, item)
        }

        override fun accept(bundle: ViewBundle) {
            this.appContext = bundle.anchor.context
            val it = bundle.firstViews.iterator()
            while (it.hasNext()) {
                it.next().setOnClickListener(clickListener)
            }
        }
    }
}
