/*
 * Posts the result of each emitted ApiResponse to the repository's status LiveData and logs it.
 */
package app.live.observer

import app.data.model.AdTracker as ForecastGroup
import app.font.core.AppLog
import app.model.response.ApiResponse
import app.weather.location.Location2
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val location: Location2) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value posts null, while a non-null value of any other type throws
        // ClassCastException.
        val response = value as ApiResponse<*>?
        val forecastGroup = response?.result as ForecastGroup?
        AppRepository.statusLiveData.postValue(forecastGroup)
        AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 27) + forecastGroup)
    }
}
