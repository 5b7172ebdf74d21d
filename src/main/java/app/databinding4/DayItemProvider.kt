/*
 * Binds each DailyWeather entry into a FontItemBaseBinding row inflated from layout wr3. For every
 * row, convert formats the entry's date with a weekday label into the title, sets the icon from
 * the entry's label, and builds the subtitle from its slot and index values. The row at adapter
 * position 0 then gets a different background and text colours from all other rows.
 */
package app.databinding4

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.databinding.layout2.FontItemBaseBinding
import app.font.core.AppHolder
import app.weather.binding.WeatherIconBindings
import app.weather.forecast.DailyWeather
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayItemProvider :
    BaseQuickAdapter<DailyWeather, BaseDataBindingHolder<FontItemBaseBinding>>(R.layout.wr3) {

    override fun convert(holder: BaseDataBindingHolder<FontItemBaseBinding>, item: DailyWeather) {
        val binding = holder.dataBinding
        // The holder's dataBinding can be null, in which case the row is left unbound.
        binding?.let { b ->
            val dateStr = SimpleDateFormat(
                Base64Decoder.decode(
                    byteArrayOf(),
                    49
                ), Locale.getDefault()
            ).format(
                Date(item.date.time)
            )
            val weekDays = listOf<String>()
            val idx = Calendar.getInstance().run {
                timeInMillis = item.date.time
                get(Calendar.DAY_OF_WEEK) - 1
            }
            val weekText = weekDays[if (idx >= 0) idx else 0]
            b.titleView.text = "$dateStr $weekText"
            WeatherIconBindings.setWeatherIcon(
                b.iconView,
                item.label
            )
            // The subtitle is assembled in a fixed order: the slot, then a string from
            // NativeDecoder, then the index passed to StringHelpers.appendIntChar along with the
            // char 0x2103.
            val tempText = StringBuilder()
                .append(item.slot)
                .append(
                    NativeDecoder.decodeToString(
                        byteArrayOf(),
                        99
                    )
                )
                .let {
                    StringHelpers.appendIntChar(
                        it,
                        item.index,
                        0x2103.toChar()
                    )
                }
            b.subtitleView.text = tempText
            // The first row is highlighted with its own background and colours
            if (holder.adapterPosition == 0) {
                b.container.background = ResourcesCompat.getDrawable(
                    AppHolder.app.resources,
                    R.drawable.yxy,
                    null
                )
                b.titleView.setTextColor(
                    Color.parseColor(Base64Decoder.decode(byteArrayOf(),
                        221))
                )
                b.subtitleView.setTextColor(Color.WHITE)
            } else {
                // Row views are recycled, so this branch must reset the background and both text
                // colours. Without it, a view first bound at position 0 would keep its highlighted
                // styling when it is rebound to a later entry.
                b.container.background = ResourcesCompat.getDrawable(AppHolder.app.resources, R.drawable.j82, null)
                b.titleView.setTextColor(
                    Color.parseColor(Base64Decoder.decode(byteArrayOf(),
                        213))
                )
                b.subtitleView.setTextColor(
                    Color.parseColor(
                        NativeDecoder.decodeToString(
                            byteArrayOf(),
                            48
                        )
                    )
                )
            }
        }
    }
}
