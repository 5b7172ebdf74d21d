/*
 * Handles child-view clicks in the font list. Only the view with id gjv counts: the tapped
 * FontStyle becomes a Location2, is saved through ProfileStore, and navigation then starts from
 * the clicked view's context with a decoded payload.
 */
package app.binding.layouts2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.nativedecode.NativeDecoder.Base64Decoder
import app.live.observer.ProfileStore
import app.rx.ViewUtils
import app.weather.location.Location2
import com.yzs.phonefont.R

object FontItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.gjv) return

        // The cast requires the item at this position in the adapter's data to be a FontStyle, and
        // any other type throws here.
        val style = adapter.data[position] as FontStyle
        // Fields map across in order: title to name, textSize to latitude, letterSpacing to
        // longitude.
        val location =
            Location2(
                name = style.title,
                latitude = style.textSize,
                longitude = style.letterSpacing
            )

        ProfileStore.saveProfile(location)

        val ls = Base64Decoder.decode(
            ByteArray(0),
            143
        )

        ViewUtils.navigateWithPayload(
            context = view.context,
            payload = ls
        )
    }
}
