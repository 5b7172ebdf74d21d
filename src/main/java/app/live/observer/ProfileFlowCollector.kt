/*
 * Requests minutely data for a location and publishes the result. collectProfile builds request
 * parameters from the location's coordinates, wraps them in a JSON body, turns the call into a
 * flow and collects it with ProfileEmitter. ProfileEmitter posts each emitted response's result to
 * the shared settings LiveData and logs it.
 */
package app.live.observer

import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog
import app.model.response.ApiResponse
import app.net.request.RequestParams
import app.net.upload.flow.JsonUploadCall
import app.net.upload.flow.RequestBodyFactory
import app.weather.location.Location2
import app.weather.model.minutely.MinutelyPoint
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(
    val profile: Location2
) {

    class ProfileEmitter : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null response or null result posts null, while a value of another type throws
            // ClassCastException.
            val settings = (value as ApiResponse<*>?)?.result as MinutelyPoint?

            AppRepository.settingsLiveData.postValue(settings)
            AppLog.logDefault(NativeDecoder.decodeToString(byteArrayOf(), 70) + settings)
        }
    }

    suspend fun collectProfile() {
        val params = RequestParams(
            profile.latitude,
            profile.longitude,
            0,
            false,
            0L,
            20
        )
        val body = RequestBodyFactory.createJsonBody(
            params,
            Base64Decoder.decode(byteArrayOf(), 9)
        )
        val call = JsonUploadCall(body)
        val flow = RequestBodyFactory.requestFlow(call)
        flow.collect(ProfileEmitter())
    }
}
