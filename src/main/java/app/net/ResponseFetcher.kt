/*
 * Requests an IpLocation through the client and request held by NetworkConfig, and logs the status
 * code and raw body. It then parses the body with NetworkConfig's Gson as an ApiResponse wrapper
 * and returns that wrapper's data. Only the parsing step is guarded: a parse failure is logged and
 * becomes a null result.
 */
package app.net

import com.nativedecode.NativeDecoder.Base64Decoder
import app.location.model.ApiResponse
import app.location.model.IpLocation
import app.log2.Log2
import com.google.gson.reflect.TypeToken
import com.nativedecode.NativeDecoder

class ResponseFetcher {

    /** Captures the generic response type so Gson can parse the wrapped payload. */
    class ResultTypeToken :
        TypeToken<ApiResponse<IpLocation>>()

    /** Runs the configured request and returns the parsed payload, or null when parsing fails. */
    suspend fun fetch(): IpLocation? {
        val call =
            NetworkConfig.client.newCall(NetworkConfig.request)

        /**
         * execute blocks until the response arrives. Any exception it throws is not caught here
         * and reaches the caller of fetch.
         */
        val response = call.execute()

        /**
         * The body can be null; when it is present, string() reads it in full. So content holds
         * either the whole body text or null.
         */
        val content =
            response.body?.string()

        Log2.errorTagged(
            Base64Decoder.decode(
                byteArrayOf(),
                33
            ),
            NativeDecoder.decodeToString(
                byteArrayOf(),
                210
            ) + response.code
        )
        Log2.errorTagged(
            NativeDecoder.decodeToString(
                byteArrayOf(),
                217
            ),
            NativeDecoder.decodeToString(
                byteArrayOf(),
                233
            ) + content
        )

        val parsed: IpLocation? = try {
            val type =
                ResultTypeToken().type
            // When content is null, Gson returns null, so wrapper?.data also yields null instead
            // of throwing.
            val wrapper =
                NetworkConfig.gson.fromJson<ApiResponse<IpLocation>>(
                    content,
                    type
                )
            wrapper?.data
        } catch (e: Exception) {
            Log2.verboseTagged(
                Base64Decoder.decode(
                    byteArrayOf(),
                    252
                ),
                Base64Decoder.decode(
                    byteArrayOf(),
                    236
                ) + e
            )
            null
        }

        return parsed
    }
}
