/*
 * Binds each DateStamp item into a FontDetailBinding row, showing a weather icon, a temperature
 * subtitle and a title. selectedPosition picks one of two styles, the slu background and fixed
 * title for the selected row or a date title and the dmt background for the others, so callers
 * must notify the changed row after setting it.
 */
package app.binding3

import android.graphics.Color
import app.binding4.SpanBuilder
import app.common.adapter.FontAdapter
import app.font.databinding.FontDetailBinding
import app.weather.binding.loadDrawable
import app.weather.binding.setWeatherIcon
import app.weather.forecast.DateStamp
import app.weather.time.DateFormatter
import com.nativedecode.NativeDecoder.oqNCfV
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yzs.phonefont.R

class DateAdapter : FontAdapter(R.layout.jss) {

    /**
     * This is compared with the holder's adapterPosition during convert, and the default 0 styles
     * the first row as selected.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val vh = holder as BaseDataBindingHolder<*>
        val stamp = item as DateStamp

        // When the holder carries no data binding, the row is left unbound.
        val itemBinding = vh.dataBinding as FontDetailBinding? ?: return

        itemBinding.iconView.setWeatherIcon(stamp.label)

        // For example, a count of 23 gives "23℃".
        val temperatureText = StringBuilder().append(stamp.count).append('℃').toString()
        itemBinding.subtitleView.setText(
            SpanBuilder().apply {
                setText(temperatureText)
                // Only the digits, "23" of "23℃", are passed to applyAbsoluteSize with 16.
                applyAbsoluteSize(16, stamp.count.toString())
            }.spannable
        )

        if (selectedPosition == vh.adapterPosition) {
            itemBinding.titleView.setText(
                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 161)
            )
            itemBinding.contentLayout.setBackground(
                loadDrawable(
                    R.drawable.slu,
                    0,
                    2,
                )
            )
            itemBinding.titleView.setTextColor(Color.parseColor(oqNCfV.oOO0ooOo(byteArrayOf(), 6)))
            // The value -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            itemBinding.subtitleView.setTextColor(-0x1)

        } else {
            // When date is null, the title text is left as it was.
            stamp.date?.let {
                itemBinding.titleView.setText(
                    DateFormatter.getDatePartAsInt(it).toString() + oqNCfV.oOO0ooOo(byteArrayOf(), 181)
                )
            }
            itemBinding.titleView.setTextColor(Color.parseColor(oqNCfV.oOO0ooOo(byteArrayOf(), 62)))
            itemBinding.subtitleView.setTextColor(
                Color.parseColor(
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 49)
                )
            )

            itemBinding.contentLayout.setBackground(
                loadDrawable(
                    R.drawable.dmt,
                    0,
                    2,
                )
            )
        }

    }

}
