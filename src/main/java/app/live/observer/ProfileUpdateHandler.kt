/*
 * Callback that posts a new location to observers, then launches a sync for it in the repository's
 * scope.
 */
package app.live.observer

import app.weather.location.Location2
import kotlinx.coroutines.launch

object ProfileUpdateHandler {
    val instance: (Location2) -> Unit = { profile: Location2 ->
        AppRepository.profileLiveData.postValue(profile)

        AppRepository.scope.launch { syncAllCoroutine(profile) }
    }
}
