/*
 * Thin wrappers over the router that open a screen and pass one string value as an extra. The
 * fixed-path helpers each supply their own route path. They delegate either to navigateWithValue,
 * which navigates straight away, or to navigateWithValueAndCallback, which lets the caller adjust
 * the Postcard first.
 */
package app.ads.splash

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.nativedecode.NativeDecoder.Base64Decoder
import app.router.RouterHolder as Router
import com.nativedecode.NativeDecoder

object RouteNavigator {
    @JvmStatic
    fun navigateWithValue(context: Context, path: String, value: String) {
        // Builds a Postcard for path, adds value under a fixed extra key and navigates from the
        // given context.
        Router.getInstance().build(path).withString(NativeDecoder.decodeToString(byteArrayOf(), 200), value).navigation(context)
    }

    @JvmStatic
    fun navigate(context: Context, value: String) {
        navigateWithValue(context, Base64Decoder.decode(byteArrayOf(), 168), value)
    }

    @JvmStatic
    fun navigateWithValueAndCallback(context: Context, path: String, value: String, callback: (Postcard) -> Unit) {
        // The callback runs after the value is attached and before navigation, so any changes it
        // makes to the Postcard apply to this navigation.
        val p = Router.getInstance().build(path).withString(NativeDecoder.decodeToString(byteArrayOf(), 132), value)
        callback(p)
        p.navigation(context)
    }

    @JvmStatic
    fun navigateWithCallback(context: Context, value: String, callback: (Postcard) -> Unit) {
        navigateWithValueAndCallback(context, Base64Decoder.decode(byteArrayOf(), 54), value, callback)
    }

    @JvmStatic
    fun navigateByPath(context: Context, value: String) {
        navigateWithValue(context, Base64Decoder.decode(byteArrayOf(), 157), value)
    }

    @JvmStatic
    fun navigateWithPostcard(context: Context, value: String, callback: (Postcard) -> Unit) {
        navigateWithValueAndCallback(context, Base64Decoder.decode(byteArrayOf(), 79), value, callback)
    }

    @JvmStatic
    fun navigateByRoute(context: Context, value: String) {
        navigateWithValue(context, Base64Decoder.decode(byteArrayOf(), 88), value)
    }

    @JvmStatic
    fun navigateWithConfig(context: Context, value: String, callback: (Postcard) -> Unit) {
        // Unlike the other wrappers, this one gets its path from decodeToString rather than
        // Base64Decoder.
        navigateWithValueAndCallback(context, NativeDecoder.decodeToString(byteArrayOf(), 109), value, callback)
    }
}
