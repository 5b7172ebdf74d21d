/*
 * Registers a receiver that schedules an immediate widget refresh when a matching broadcast
 * arrives, checks whether the AdWidgetProvider widget is already placed, and otherwise asks the
 * launcher to pin one on Android 8.0 and later. The receiver is registered only in initialize, so
 * broadcasts sent before it runs are not handled.
 */
package app.widget.pin

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2 as Logger2
import app.widget.refresh.WidgetUpdater
import com.nativedecode.NativeDecoder
import com.ixletro.WidgetUpdateProvider as AdWidgetProvider

/**
 * 桌面小组件引导助手
 *
 * 通过 Launcher 原生固定对话框请求固定小组件（Android 8.0+）
 */
object WidgetPinHelper {

    /**
     * The logging in initialize and onReceive uses separately decoded tags, not this field.
     */
    @JvmField
    val LOG_TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 252)

    /**
     * 初始化小组件助手
     *
     * 1. 注册 BroadcastReceiver 监听刷新广播
     */
    fun initialize(context: Context) {
        Logger2.errorTagged(NativeDecoder.decodeToString(byteArrayOf(), 84), Base64Decoder.decode(byteArrayOf(), 16))
        registerUpdateReceiver(context)
    }

    /**
     * 注册广播接收器
     */
    private fun registerUpdateReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(Base64Decoder.decode(byteArrayOf(), 195))
        }
        // The receiver is one shared object, so each initialize call registers the same instance
        // again.
        context.registerReceiver(updateReceiver, filter)
    }

    /**
     * 检查设备上是否有小组件
     */
    fun hasWidgets(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, AdWidgetProvider::class.java)
        // An empty id array means no instance of this provider is placed on any host.
        val widgetIds = manager.getAppWidgetIds(thisWidget)
        return widgetIds.isNotEmpty()
    }

    /**
     * 请求固定小组件
     *
     * 使用 Launcher 原生对话框，Android 8.0+ 支持
     *
     * @return 是否成功发起请求（已有小组件时直接返回 true）
     */
    fun requestPinWidget(context: Context): Boolean {
        // An already placed widget counts as success, so no pin dialog is shown.
        if (hasWidgets(context)) {
            return true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(AppWidgetManager::class.java)!!
            val provider = ComponentName(context, AdWidgetProvider::class.java)

            if (manager.isRequestPinAppWidgetSupported) {
                // The success callback broadcasts an empty Intent with request code 0;
                // FLAG_CANCEL_CURRENT replaces any earlier one, and a null result returns false.
                val successCallback = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ) ?: return false

                // Reports whether the launcher accepted the request, not whether the user finished
                // pinning.
                return manager.requestPinAppWidget(provider, null, successCallback)
            }
        }
        // Reached below Android 8.0 or when the launcher lacks pin support.
        return false
    }

    /**
     * 广播接收器 - 收到指定广播时刷新小组件
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger2.errorTagged(Base64Decoder.decode(byteArrayOf(), 55), NativeDecoder.decodeToString(byteArrayOf(), 113) + intent.action)

            // Any other action is only logged; the matching one refreshes with zero delay.
            when (intent.action) {
                NativeDecoder.decodeToString(byteArrayOf(), 245) -> WidgetUpdater.scheduleRefresh(context, 0L)
            }
        }
    }
}
