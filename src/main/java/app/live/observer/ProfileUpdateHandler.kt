package app.live.observer

import app.weather.location.Location2
import kotlinx.coroutines.launch

object ProfileUpdateHandler {
    val instance: (Location2) -> Unit = { profile: Location2 ->
        ChatRepository.profileLiveData.postValue(profile)

        ChatRepository.scope.launch(block = SyncAllCoroutine(profile))
    }
}
