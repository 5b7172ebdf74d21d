/*
 * Casts each emitted response's result to RealtimeWrapper, stamps it with the requesting location,
 * and publishes it through AppRepository.messagesLiveData.
 */
package app.live.observer

import app.font.core.AppLog
import app.data.response.RealtimeWrapper
import app.model.response.ApiResponse
import app.weather.location.Location2
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class RecentStatusCollector(
    private val location: Location2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as ApiResponse<*>?
        val data: RealtimeWrapper? = response?.result as RealtimeWrapper?
        if (data != null) {
            // Attaches the location the request was made for, so observers know which place the
            // data describes.
            data.info = location
        }
        // postValue is usable from background collectors. A missing result posts null to
        // observers.
        AppRepository.messagesLiveData.postValue(data)
        val logMessage = NativeDecoder.decode(byteArrayOf(), 41)
        AppLog.logDefault("$logMessage${response?.unit} $data")
    }
}
