/*
 * Sends the location's coordinates and a timestamp in a JSON request body through a request flow,
 * then hands each emitted value to a ResultCollector for the same location.
 */
package app.live.observer

import com.nativedecode.NativeDecoder.Base64Decoder
import app.net.request.RequestParams
import app.net.upload.flow.RawUploadCall
import app.net.upload.flow.RequestBodyFactory
import app.weather.location.Location2

suspend fun fetchAndCollectCoroutine(location: Location2) {

    // The timestamp is whole seconds, since integer division drops the remainder: 1700000000999 ms
    // becomes 1700000000.
    val body = RequestBodyFactory.createJsonBody(
        RequestParams(
            location.latitude,
            location.longitude,
            15,
            false,
            System.currentTimeMillis() / 1000
        ), Base64Decoder.decode(byteArrayOf(), 183))
    val flow = RequestBodyFactory.requestFlow(RawUploadCall(body))
    flow.collect(ResultCollector(location))
}
