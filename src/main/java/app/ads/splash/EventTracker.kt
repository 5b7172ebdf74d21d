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
        val v = app.codec.base64.Base64Decoder.decode(ByteArray(0), 144)
        RouteNavigator.navigateWithValue(context, label, v)
    }

    fun reportResume(context: Context) {
        val label = app.codec.base64.Base64Decoder.decode(ByteArray(0), 54)
        val v = app.codec.base64.Base64Decoder.decode(ByteArray(0), 219)
        RouteNavigator.navigateWithValue(context, label, v)
    }
}
