package app.weather.ui.page.speech.tts.setup

import androidx.fragment.app.FragmentActivity

/**
 * The service the weather home asks (through the router, by this interface) when no city profile is saved yet;
 * FontFragment calls init with its activity. No class of the tree implements it.
 */
interface TtsInitializer {
    fun init(activity: FragmentActivity)
}
