/*
 * Holds one shared ListPager in the companion, so code outside the widget can push items, a mode
 * value and a title into it. Enabling the widget schedules updates through AppUpdateScheduler, and
 * disabling it cancels them. Each lifecycle callback also records an entry with SessionStore.
 * onReceive handles one specific action by seeding WidgetHelper when no items are loaded and then
 * requesting an update. onUpdate pushes a freshly built WidgetViews to every widget id.
 */
package com.ixletro

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.plugin.HotNewsItem
import app.login.ui.impl.SessionStore
import app.cpu.ad.feed.ListPager
import app.widget.settings.helper.WidgetHelper
import app.sync.worker.AppUpdateScheduler
import app.widget.remote.WidgetViews
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicReference

class WidgetUpdateProvider : AppWidgetProvider() {

    companion object {
        /**
         * Starts out holding a ListPager, so getState returns that same instance until the
         * reference becomes null.
         */
        private val stateRef = AtomicReference(ListPager())

        @JvmField
        val actionKey: String =
            Base64Decoder.decode(byteArrayOf(), 197)
        @JvmField
        val updateKey: String =
            NativeDecoder.decodeToString(byteArrayOf(), 241)
        @JvmField
        val eventKey: String =
            NativeDecoder.decodeToString(byteArrayOf(), 173)

        // Recreates the shared state if the reference was cleared.
        fun getState(): ListPager {
            return stateRef.get() ?: ListPager().also { stateRef.set(it) }
        }

        /**
         * Null is passed through unchanged, and ListPager.setItemsAndRefresh decides how to handle
         * it.
         */
        fun setItems(items: List<HotNewsItem>?) {
            getState().setItemsAndRefresh(items)
        }

        /**
         * Writes len into mode; onReceive passes 1 here when no items are loaded.
         */
        fun setCount(len: Int) {
            getState().mode = len
        }

        /**
         * Null becomes an empty title, so this method never sets title to null.
         */
        fun setSource(name: String?) {
            getState().title = name ?: ""
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        SessionStore.logEntry(
            Base64Decoder.decode(byteArrayOf(), 88),
            NativeDecoder.decodeToString(byteArrayOf(), 177)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        SessionStore.logEntry(
            Base64Decoder.decode(byteArrayOf(), 237),
            Base64Decoder.decode(byteArrayOf(), 237)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        SessionStore.logEntry(
            Base64Decoder.decode(byteArrayOf(), 194),
            NativeDecoder.decodeToString(byteArrayOf(), 17)
        )
        // Android calls this when the last widget instance is removed, so scheduled updates are
        // cancelled here.
        AppUpdateScheduler.INSTANCE.cancelAll()
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        SessionStore.logEntry(
            Base64Decoder.decode(byteArrayOf(), 35),
            NativeDecoder.decodeToString(byteArrayOf(), 184)
        )
        // Android calls this when the first widget instance is placed, so updates are scheduled
        // again here.
        AppUpdateScheduler.INSTANCE.rescheduleUpdate()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and the other
        // callbacks, so those run before the handling below.
        super.onReceive(context, intent)
        if (context == null || intent == null) return

        val action = intent.action
        if (action != null) {
            SessionStore.logEntry(
                Base64Decoder.decode(byteArrayOf(), 4),
                StringHelpers.appendDecodedText(
                    byteArrayOf(),
                    58,
                    StringBuilder(),
                    action
                )
            )
            if (action == NativeDecoder.decodeToString(byteArrayOf(), 105)) {
                val items = getState().items
                // When items are null or empty, mode is set to 1 and WidgetHelper updates and
                // refreshes its data; when items exist, this block is skipped.
                if (items == null || items.isEmpty()) {
                    setCount(1)
                    WidgetHelper.update()
                    WidgetHelper.refreshWidgetData()
                }
                // Runs for this action whether or not items exist, passing 0L.
                AppUpdateScheduler.INSTANCE.scheduleUpdate(0L)
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        SessionStore.logEntry(
            NativeDecoder.decodeToString(byteArrayOf(), 43),
            NativeDecoder.decodeToString(byteArrayOf(), 159)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The log entry is written before the null check, so it is recorded even when the
        // arguments are null.
        SessionStore.logEntry(
            Base64Decoder.decode(byteArrayOf(), 10),
            Base64Decoder.decode(byteArrayOf(), 55)
        )
        if (context == null || appWidgetManager == null || appWidgetIds == null) return
        for (id in appWidgetIds) {
            // A new WidgetViews is built and updated for each id, so no view object is shared
            // between widgets.
            val widgetView = WidgetViews()
            widgetView.update()
            appWidgetManager.updateAppWidget(id, widgetView)
        }
    }
}
