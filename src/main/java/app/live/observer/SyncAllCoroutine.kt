package app.live.observer

import app.weather.location.Location2
import kotlinx.coroutines.coroutineScope

suspend fun syncAllCoroutine(location: Location2) {
    coroutineScope {
        FetchRecentStatus(location)
    }
    coroutineScope {
        fetchAndCollectCoroutine(location)
    }
    coroutineScope {
        FetchLatestMessages(location)
    }
    coroutineScope {
        ProfileFlowCollector(location)
    }
}
