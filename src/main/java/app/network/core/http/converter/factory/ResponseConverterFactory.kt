package app.network.core.http.converter.factory

import app.network.http.ApiFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a response body as the service method's type: the body's encrypted field, when present, is decrypted and
 * added (ApiFactory.normalizeJson), then the JSON is parsed with Gson.
 */
class ResponseConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.fromJson(ApiFactory.normalizeJson(it.string())) }
        }
    }

    companion object {
        @JvmStatic
        fun create(): ResponseConverterFactory = ResponseConverterFactory(Gson())
    }
}
