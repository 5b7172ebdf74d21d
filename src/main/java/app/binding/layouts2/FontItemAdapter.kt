/*
 * Fills one font preview row from a FontStyle item: the title, an icon set through
 * WeatherIconBindings, a temperature string with its unit symbol, and two text fields that wrap
 * the condition and the timestamp in decoded strings.
 */
package app.binding.layouts2

import app.font.binding.layout.FontPreviewBinding
import app.binding4.SpanBuilder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.adapter.BaseBindingAdapter as FontAdapter
import app.weather.binding.WeatherIconBindings
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class FontItemAdapter : FontAdapter(R.layout.sh8) {
    /**
     * Registers the gjv child view so that taps on it reach the adapter's child-click listener.
     */
    init { addChildClickViewId(R.id.gjv) }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as BaseDataBindingHolder<*>
        val d = item as FontStyle

        (h.dataBinding as FontPreviewBinding?)?.let {
            val b = it
            b.titleText.text = d.title
            val iconView = b.previewImage
            WeatherIconBindings.bindWeatherIcon(iconView, d.icon)
            val s = StringHelpers.appendIntChar(StringBuilder(), d.temperature, '℃')
            // The temperature digits are shown in a larger size than the unit
            b.nameText.text = SpanBuilder().let { sb2 ->
                sb2.setText(s)
                // For temperature 23 the text is "23℃", and the size applies only to "23".
                sb2.applyAbsoluteSize(24, "${d.temperature}")
                sb2.text
            }
            b.sizeText.text = "${Base64Decoder.decode(byteArrayOf(), 83)}${d.condition}${Base64Decoder.decode(byteArrayOf(), 96)}"
            // The timestamp is integer-divided by 1000, so 1999 is shown as 1.
            b.subtitleText.text = "${NativeDecoder.decodeToString(byteArrayOf(), 196)}${d.timestamp / 1000}${Base64Decoder.decode(byteArrayOf(), 132)}"
        }
    }
}
