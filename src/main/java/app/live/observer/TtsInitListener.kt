/*
 * Handles text-to-speech startup by setting the device's default language on success and recording
 * success or failure on the shared holder.
 */
package app.live.observer

import android.speech.tts.TextToSpeech
import java.util.Locale
import java.util.Objects

class TtsInitListener(val holder: StatsHolder) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        // Status 0 is TextToSpeech.SUCCESS, and any other value counts as failure.
        if (status == 0) {
            holder.tts?.setLanguage(Locale.getDefault())
        }

        val state = if (status == 0) {
            StatsHolder.InitState.SUCCESS
        } else {
            StatsHolder.InitState.FAILURE
        }

        Objects.requireNonNull(holder)
        holder.initState = state
    }
}
