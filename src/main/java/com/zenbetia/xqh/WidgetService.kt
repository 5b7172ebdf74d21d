/*
 * Supplies rows to a collection widget. The service returns a WidgetViewsFactory, which copies the
 * display mode and item list from WidgetUpdateProvider state on creation and again on each
 * data-set change. It then builds each row from that snapshot with WidgetRemoteViews, logging
 * through JsonLogger along the way.
 */
package com.zenbetia.xqh

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.nativedecode.NativeDecoder.Base64Decoder
import app.binding.logging.JsonLogger
import app.ads.plugin.HotNewsItem
import app.login.ui.impl.SessionStore
import app.widget.remote.WidgetRemoteViews
import com.nativedecode.NativeDecoder
import com.ixletro.WidgetUpdateProvider

class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return WidgetViewsFactory(this)
    }

    class WidgetViewsFactory(private val context: Context) : RemoteViewsService.RemoteViewsFactory {

        companion object {
            @JvmField
            val label = NativeDecoder.decodeToString(byteArrayOf(), 197)
        }

        /**
         * Stays null until onCreate runs; getViewAt copes with that by passing a null item.
         */
        private var items: List<HotNewsItem>? = null
        private var displayMode = 0

        override fun onCreate() {
            JsonLogger.log(SessionStore, Base64Decoder.decode(byteArrayOf(), 141), Base64Decoder.decode(byteArrayOf(), 138))
            val provider = WidgetUpdateProvider.getState()
            displayMode = provider.mode
            items = provider.items
        }

        /**
         * Refreshes both fields, so getViewAt calls that follow see the provider's new state.
         */
        override fun onDataSetChanged() {
            JsonLogger.log(SessionStore, Base64Decoder.decode(byteArrayOf(), 59), Base64Decoder.decode(byteArrayOf(), 146))
            val provider = WidgetUpdateProvider.getState()
            displayMode = provider.mode
            items = provider.items
        }

        override fun onDestroy() {
            JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 213), NativeDecoder.decodeToString(byteArrayOf(), 43))
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount() = 1

        override fun getItemId(position: Int) = position.toLong()

        /**
         * Always reports eight rows, whatever the list size. Positions past the end get a null
         * item from getOrNull, so a three-item list leaves rows 3 to 7 with null.
         */
        override fun getCount() = 8

        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.getOrNull(position)
            JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 50), NativeDecoder.decodeToString(byteArrayOf(), 26) + item)
            val views = WidgetRemoteViews()
            views.updateItem(position, item, displayMode)
            return views
        }

        /**
         * Ids are just positions, so they are reported as unstable.
         */
        override fun hasStableIds() = false
    }
}
