package app.live.observer

import kotlinx.coroutines.launch

object LaunchSyncAction : Function0<Unit> {
    override fun invoke() {
        val location = ProfileStore.getCurrentProfile()
        if (location != null) {
            ChatRepository.scope.launch {
                syncAllCoroutine(location)
            }
        }
    }
}
