/*
 * Data-binding adapters for the weatherIcon attribute show a weather code's icon on an ImageView.
 * Each adapter resolves the code to a drawable resource, logs an analytics event made of a decoded
 * prefix followed by the code, then sets the resource on the view. The two adapters differ only in
 * the decoder that builds the event prefix.
 */
package app.weather.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AnalyticsLogger
import app.weather.icon.resolveIconRes
import com.nativedecode.NativeDecoder

object WeatherIconBindings {
    @JvmStatic
    @BindingAdapter(value = ["weatherIcon"])
    fun setWeatherIcon(iv: ImageView, code: String?) {
        // A null code skips resolving, logging and setting, so the view keeps whatever image it
        // already had.
        code?.let {
            val iconRes = resolveIconRes(it)
            AnalyticsLogger.events(Base64Decoder.decode(byteArrayOf(), 42) + it)
            iv.setImageResource(iconRes)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["weatherIcon"])
    fun bindWeatherIcon(iv: ImageView, code: String?) {
        code?.let {
            val iconRes = resolveIconRes(it)
            // The steps match setWeatherIcon, except that the prefix comes from
            // NativeDecoder.decode instead of Base64Decoder.decode.
            AnalyticsLogger.events(NativeDecoder.decode(byteArrayOf(), 194) + it)
            iv.setImageResource(iconRes)
        }
    }
}
