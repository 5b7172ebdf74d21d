package app.live.observer

import android.speech.tts.TextToSpeech

/** Holds the weather screens' text-to-speech engine; [InitState] names how its start ended. */
class StatsHolder {
    var tts: TextToSpeech? = null
    var initState: InitState? = null

    enum class InitState { SUCCESS, FAILURE }
}
