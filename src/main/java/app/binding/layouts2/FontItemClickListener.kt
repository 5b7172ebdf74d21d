package app.binding.layouts2

import android.view.View
import app.AppRepository.adapter.base.quick.FontAdapter
import app.AppRepository.adapter.base.quick.listener.OnItemClickListener
import com.nativedecode.NativeDecoder.Base64Decoder
import app.live.observer.ProfileStore
import app.rx.ViewUtils
import app.weather.location.Location2
import com.yzs.phonefont.R

object FontItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: FontAdapter, view: View, position: Int) {
        if (view.id != R.id.gjv) return

        val style = adapter.data[position] as FontStyle
        val location =
            Location2(
                cityName = style.title,
                fontSize = style.textSize,
                spacing = style.letterSpacing
            )

        ProfileStore.saveProfile(location)

        val ls = Base64Decoder.decode(
            ciphertext = ByteArray(0),
            skippedEntries = 143
        )

        ViewUtils.navigateWithPayload(
            context = view.context,
            path = ls
        )
    }
}
