package app.http.log

import android.app.Application
import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The HTTP layer's interceptor (the one NetworkClient installs): it puts its headers on every request and prints
 * the request and the response through its printer, while the response body reaches the caller intact. The server
 * is an interceptor made here that answers each call itself (nothing leaves the machine).
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpLoggingTest {
    private var seen: Request? = null
    private val printed = mutableListOf<Triple<Int, String, String>>()

    private val answer = Interceptor { chain ->
        seen = chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"code":0,"data":{"city":"Hangzhou"}}""".toResponseBody("application/json".toMediaType()))
            .build()
    }

    private fun client(logging: LoggingInterceptor.Builder) =
        OkHttpClient.Builder().addInterceptor(logging.build()).addInterceptor(answer).build()

    private fun builder() = LoggingInterceptor.Builder()
        .addHeader("X-Client", "phonefont")
        .setLevel(Log.DEBUG)
        .setRequestLabel("request")
        .setResponseLabel("response")
        .setPrinter { type, tag, message -> printed.add(Triple(type, tag, message)) }

    @Test
    fun headersAreAddedAndTheCallIsPrintedWhileTheAnswerReachesTheCaller() {
        val logging = builder().setLogBodies(true).setLogLevel(LogLevel.BODY)
        val request = Request.Builder().url("http://localhost/report")
            .header("Accept", "application/json")
            .post("""{"city":"Hangzhou"}""".toRequestBody("application/json".toMediaType()))
            .build()

        val response = client(logging).newCall(request).execute()

        assertEquals("phonefont", seen!!.header("X-Client"))
        assertEquals("application/json", seen!!.header("Accept"))
        val data = JSONObject(response.body!!.string()).getJSONObject("data")
        assertEquals("Hangzhou", data.getString("city"))

        val (sent, received) = printed
        assertEquals(Log.DEBUG, sent.first)
        assertEquals("request", sent.second)
        assertTrue(sent.third.startsWith("POST http://localhost/report"))
        assertTrue(sent.third.contains("X-Client: phonefont"))
        assertTrue(sent.third.contains("\"city\": \"Hangzhou\""))
        assertEquals("response", received.second)
        assertTrue(received.third.startsWith("200 ok"))
        assertTrue(received.third.contains("Hangzhou"))
    }

    @Test
    fun theLevelDecidesWhatIsPrintedAndLoggingOffPrintsNothing() {
        client(builder().setLogBodies(true).setLogLevel(LogLevel.HEADERS))
            .newCall(Request.Builder().url("http://localhost/config").build()).execute().close()
        val (sent, received) = printed
        assertTrue(sent.third.contains("X-Client: phonefont"))
        assertFalse(received.third.contains("Hangzhou"))

        printed.clear()
        client(builder().setLogBodies(false).setLogLevel(LogLevel.BODY))
            .newCall(Request.Builder().url("http://localhost/config").build()).execute().close()
        assertEquals("phonefont", seen!!.header("X-Client"))
        assertTrue(printed.isEmpty())
    }
}
