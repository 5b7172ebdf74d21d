package app.weather.ui.speech

import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.data.model.AdTracker
import app.data.response.RealtimeWrapper
import app.font.core.FragmentUtils
import app.live.observer.AppRepository
import app.live.observer.SpeechPlayer
import app.live.observer.StatsHolder
import app.live.observer.TtsInitListener
import app.live.observer.TtsProgressListener
import app.viewmodel.BaseViewModel

/**
 * The weather screens' view model, shared in their activity: the current city's realtime weather and its daily
 * forecast as AppRepository receives them, and the text-to-speech engine that the cards start.
 */
class WeatherViewModel : BaseViewModel() {
    val minutelyLiveData: LiveData<RealtimeWrapper> = AppRepository.messagesLiveData
    val precipitationLiveData: LiveData<AdTracker> = AppRepository.statusLiveData

    val speech = StatsHolder()

    /** Starts the engine once; speech stops when [owner] is destroyed. */
    fun initTts(owner: LifecycleOwner) {
        if (speech.tts == null) {
            speech.tts = TextToSpeech(FragmentUtils.getApplication(), TtsInitListener(speech)).apply {
                setOnUtteranceProgressListener(TtsProgressListener(SpeechPlayer(speech)))
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                speech.tts?.stop()
            }
        })
    }

    override fun onCleared() {
        speech.tts?.shutdown()
        speech.tts = null
    }
}
