package app.net.upload.flow

import okhttp3.RequestBody

/** The call that a live observer hands to RequestBodyFactory.requestFlow (the form of RequestBodyUploader). */
internal class JsonUploadCall(private val body: RequestBody) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val service = RequestBodyFactory.serviceHolder.value
        return service.uploadJson(body)
    }
}
