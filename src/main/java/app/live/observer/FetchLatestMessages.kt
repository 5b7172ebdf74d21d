/*
 * Builds a JSON request from the location's coordinates and runs it through a request flow.
 * LatestMessageCollector receives each response.
 */
package app.live.observer

import com.nativedecode.NativeDecoder.Base64Decoder
import app.net.request.RequestParams
import app.net.upload.flow.RequestBodyFactory
import app.net.upload.flow.RequestBodyUploader
import app.weather.location.Location2

internal suspend fun fetchLatestMessages(location: Location2) {
    val message = RequestParams(location.latitude, location.longitude, 24, false)
    val encoded = byteArrayOf()
    val resolvedUrl: String = Base64Decoder.decode(encoded, 174)
    val requestBody = RequestBodyFactory.createJsonBody(message, resolvedUrl)
    // collect suspends the caller, so this returns only after the flow completes.
    RequestBodyFactory.requestFlow(RequestBodyUploader(requestBody)).collect(LatestMessageCollector())
}
