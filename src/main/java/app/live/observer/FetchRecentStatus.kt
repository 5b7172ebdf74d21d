/*
 * Builds a JSON request from the location's coordinates and uploads it through
 * RecentRequestUploader. RecentStatusCollector posts each parsed response, tagged with this
 * location.
 */
package app.live.observer

import com.nativedecode.NativeDecoder.Base64Decoder
import app.net.request.RequestParams
import app.net.upload.flow.RecentRequestUploader
import app.net.upload.flow.RequestBodyFactory
import app.weather.location.Location2

internal suspend fun fetchRecentStatus(location: Location2) {
    // The count parameter keeps its default value here.
    val message = RequestParams(location.latitude, location.longitude, extended = false)
    val encoded = byteArrayOf()
    val resolvedUrl: String = Base64Decoder.decode(encoded, 169)
    val requestBody = RequestBodyFactory.createJsonBody(message, resolvedUrl)
    val flow = RequestBodyFactory.requestFlow(RecentRequestUploader(requestBody))
    // The location goes to the collector so it can attach it to each parsed result.
    flow.collect(RecentStatusCollector(location))
}
