/*
 * Each report method sends a fixed label and value pair, with the given context, through
 * RouteNavigator.navigateWithValue. reportStart, reportStop and reportResume differ only in the
 * pair they decode and pass.
 */
package app.ads.splash

import android.content.Context
import com.nativedecode.NativeDecoder

object EventTracker {
    fun reportStart(context: Context) {
        val label = NativeDecoder.decodeToString(ByteArray(0), 218)
        val v = NativeDecoder.decodeToString(ByteArray(0), 123)
        RouteNavigator.navigateWithValue(context, label, v)
    }

    fun reportStop(context: Context) {
        val label = NativeDecoder.decodeToString(ByteArray(0), 146)
        val v = com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 144)
        RouteNavigator.navigateWithValue(context, label, v)
    }

    fun reportResume(context: Context) {
        val label = com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 54)
        val v = com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 219)
        RouteNavigator.navigateWithValue(context, label, v)
    }
}
