package app.state.monitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the SDK has finished its start: set once [initialize] runs.
 */
object StateController {

    private val liveState = MutableLiveData(false)

    @JvmStatic
    fun initialize() {
        liveState.postValue(true)
    }

    @JvmStatic
    fun getLiveState(): LiveData<Boolean> = liveState
}
