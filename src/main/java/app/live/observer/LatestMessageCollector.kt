/*
 * Casts each emitted response's result to ForecastPoint, publishes it through
 * AppRepository.locationLiveData, and logs it.
 */
package app.live.observer

import app.font.core.AppLog
import app.model.response.ApiResponse
import app.weather.model.ForecastPoint
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class LatestMessageCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResponse throws ClassCastException. A null value leads to null
        // being posted.
        val response = value as ApiResponse<*>?
        val location: ForecastPoint? = response?.result as ForecastPoint?
        AppRepository.locationLiveData.postValue(location)
        val logMessage = NativeDecoder.decode(byteArrayOf(), 80)
        AppLog.logDefault("$logMessage$location")
    }
}
