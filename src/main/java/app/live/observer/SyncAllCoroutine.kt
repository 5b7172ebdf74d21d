/*
 * Runs four location syncs in strict order; each coroutineScope completes before the next starts,
 * and an exception from one skips the remaining steps.
 */
package app.live.observer

import app.weather.location.Location2
import kotlinx.coroutines.coroutineScope

suspend fun syncAllCoroutine(location: Location2) {
    coroutineScope {
        fetchRecentStatus(location)
    }
    coroutineScope {
        fetchAndCollectCoroutine(location)
    }
    coroutineScope {
        fetchLatestMessages(location)
    }
    coroutineScope {
        ProfileFlowCollector(location).collectProfile()
    }
}
