/*
 * Works with AppWidgetManager for WidgetUpdateProvider widgets. It asks the launcher to pin one,
 * checks whether any are placed, tells their list views to reload, and pushes freshly built
 * WidgetViews to each placed widget. Every public method returns false below Android O.
 * refreshWidgetData and update catch any exception, print it and return false.
 */
package app.widget.settings.helper

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.AppContext
import app.binding.logging.JsonLogger
import app.widget.remote.WidgetViews
import com.ixletro.WidgetUpdateProvider
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

object WidgetHelper {

    @JvmField
    val decodedTag: String = NativeDecoder.decodeToString(byteArrayOf(), 59)

    @JvmField
    val instance: WidgetHelper = this

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAppWidgetManager(context: Context): AppWidgetManager {
        // getSystemService(Class) needs API 23, and callers only reach this on API 26 or higher.
        // The !! throws a NullPointerException if no manager is returned.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    fun requestPinWidget(context: Context): Boolean {
        // Both isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val appWidgetManager = getAppWidgetManager(context)
        val provider = ComponentName(context, WidgetUpdateProvider::class.java)

        // The callback is an empty broadcast intent. FLAG_CANCEL_CURRENT cancels any earlier
        // PendingIntent with request code 0 before making a new one.
        val callback = if (appWidgetManager.isRequestPinAppWidgetSupported) {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }
        // When the launcher cannot pin widgets, the method logs an event and gives up without
        // asking.
        if (callback == null) {
            JsonLogger.logEvent(
                Base64Decoder.decode(byteArrayOf(), 42),
                NativeDecoder.decodeToString(byteArrayOf(), 1)
            )
            return false
        }

        // The result only reports whether the request reached the launcher, not whether the user
        // actually placed the widget.
        val requestResult = appWidgetManager.requestPinAppWidget(provider, null, callback)
        JsonLogger.logEvent(
            Base64Decoder.decode(byteArrayOf(), 32),
            StringHelpers.appendDecodedBool(byteArrayOf(), 110, StringBuilder(), requestResult)
        )
        return requestResult
    }

    fun hasPlacedWidgets(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasWidgetIds(
            getAppWidgetManager(context),
            ComponentName(context, WidgetUpdateProvider::class.java)
        )
    }

    private fun hasWidgetIds(appWidgetManager: AppWidgetManager, provider: ComponentName): Boolean {
        return try {
            val widgetIds = appWidgetManager.getAppWidgetIds(provider)
            // A null array and an empty array both count as having no placed widgets.
            !(widgetIds == null || widgetIds.size == 0)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun refreshWidgetData(): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return false
        }

        return try {
            val appWidgetManager = getAppWidgetManager(AppContext.getContext())
            val providerComponent =
                ComponentName(AppContext.getContext(), WidgetUpdateProvider::class.java)
            val present: IntArray? = appWidgetManager.getAppWidgetIds(providerComponent)

            if (present != null) {
                for (id in present) {
                    // This only makes the adapter bound to uy1 reload its data; the rest of the
                    // layout is not rebuilt.
                    appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.uy1)
                }
            }

            // The method returns true even when no widgets are placed.
            true
        } catch (e: Exception) {

            e.printStackTrace()
            false
        }
    }


    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return false
        return try {
            var appWidgetManager = getAppWidgetManager(AppContext.getContext())
            var appWidgetList = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    AppContext.getContext(), WidgetUpdateProvider::class.java
                )
            )
            if (appWidgetList != null) {
                for (i in appWidgetList) {
                    // Each id gets a new WidgetViews with fresh time and state. update() must run
                    // before updateAppWidget, or the widget would get the bare layout with no
                    // content or clicks.
                    var rview = WidgetViews()
                    rview.update()
                    appWidgetManager.updateAppWidget(i, rview)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
