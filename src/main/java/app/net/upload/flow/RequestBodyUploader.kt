/*
 * Wraps a RequestBody as a suspend function that uploads it through the shared service on each
 * call, reading the service at call time.
 */
package app.net.upload.flow

import okhttp3.RequestBody

internal class RequestBodyUploader(private val body: RequestBody) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val service = RequestBodyFactory.serviceHolder.value
        return service.upload(body)
    }
}
