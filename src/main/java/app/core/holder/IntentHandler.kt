/*
 * Describes a handler that names an activity class and reacts to an intent starting or failing
 * with an int result. Default methods report true to a callback and decline retention.
 * NoOpIntentHandler gives no activity and logs and returns -1 from both hooks.
 */
package app.core.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ResultCallback
import app.log2.Log2
import com.nativedecode.NativeDecoder

interface IntentHandler {
    val activityClass: Class<*>?

    fun onIntentFailed(context: Context, intent: Intent?): Int

    fun onIntentStarted(context: Context, intent: Intent?): Int

    /**
     * Completes synchronously: the callback receives true before this returns.
     */
    fun notifyResult(context: Context, callback: ResultCallback<Boolean>) {
        callback.accept(true)
    }

    fun shouldRetain(): Boolean = false

    /**
     * Open, so a subclass can override single hooks and keep the -1 fallbacks for the others.
     */
    open class NoOpIntentHandler : IntentHandler {
        /**
         * A val may narrow its type on override, so Class<Activity>? is allowed here; the getter
         * always returns null.
         */
        override val activityClass: Class<Activity>?
            get() = null

        override fun onIntentFailed(context: Context, intent: Intent?): Int {
            Log2.debug(NativeDecoder.decode(byteArrayOf(), 191))
            return -1
        }

        override fun onIntentStarted(context: Context, intent: Intent?): Int {
            Log2.debug(Base64Decoder.decode(byteArrayOf(), 33))
            return -1
        }
    }
}
