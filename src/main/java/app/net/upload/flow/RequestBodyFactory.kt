package app.net.upload.flow

import app.network.http.ApiFactory
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The live observers' requests: a JSON body of the request's parameters with the url it asks for, posted through
 * [ApiService] on the app's API host (a hidden string, as for ApiFactory.create), as a flow of one response.
 */
object RequestBodyFactory {

    val serviceHolder: Lazy<ApiService> = lazy { ApiFactory.create(ApiService::class.java) }

    fun createJsonBody(params: Any, url: String): RequestBody {
        val json = Gson().toJsonTree(params).asJsonObject
        json.addProperty("url", url)
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /** Emits the call's response, or null when the call fails (the collectors take null as no data). */
    fun requestFlow(call: suspend () -> Any?): Flow<Any?> = flow {
        val response = try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(response)
    }
}
