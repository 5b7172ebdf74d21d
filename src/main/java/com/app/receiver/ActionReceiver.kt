/*
 * Handles broadcasts delivered to ActionReceiver and turns one recognised action into router
 * navigation. onReceive drops intents that have no action. handleAction logs every action and, on
 * a match, builds a route with three string extras and navigates using the receiver's context.
 * Other actions are only logged. createPendingIntent builds the explicit broadcast intent that
 * targets this receiver.
 */
package com.app.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.nativedecode.NativeDecoder.StringDecoder
import app.font.core.AppLog
import app.router.RouterHolder as Router
import com.nativedecode.NativeDecoder

class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing action ends handling without logging.
        intent ?: return
        val action = intent.action ?: return
        handleAction(context, action)
    }

    private fun handleAction(context: Context, action: String) {
        AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 126) + action)
        if (action == StringDecoder.decode(byteArrayOf(), 159)) {
            Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 89))
                .withString(NativeDecoder.decode(byteArrayOf(), 2), "")
                .withString(NativeDecoder.decode(byteArrayOf(), 115), NativeDecoder.decode(byteArrayOf(), 22))
                .withString(StringDecoder.decode(byteArrayOf(), 239), NativeDecoder.decode(byteArrayOf(), 151))
                .navigation(context)
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decode(byteArrayOf(), 176)

        fun createPendingIntent(context: Context, action: String): PendingIntent {
            val intent = Intent(action).apply {
                setClass(context, ActionReceiver::class.java)
            }
            // From API 31 (S) a mutability flag is required, so FLAG_MUTABLE is used there. Older
            // releases get FLAG_UPDATE_CURRENT.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 1 is the same for every call, so the PendingIntents returned here are
            // told apart only by their intent's action.
            return PendingIntent.getBroadcast(context, 1, intent, flags)
        }
    }
}
