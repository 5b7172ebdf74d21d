/*
 * When a current profile exists, launches syncAllCoroutine for it in the repository scope;
 * otherwise invoking does nothing.
 */
package app.live.observer

import kotlinx.coroutines.launch

object LaunchSyncAction : Function0<Unit> {
    override fun invoke() {
        val location = ProfileStore.getCurrentProfile()
        if (location != null) {
            AppRepository.scope.launch {
                syncAllCoroutine(location)
            }
        }
    }
}
