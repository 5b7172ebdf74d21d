package app.network.decrypt

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The remote config client's response step (DecryptInterceptor; the config source installs it on a client of
 * ApiFactory, whose every request carries a header with a hidden name, "", which OkHttp refuses, so the test puts it
 * on a plain client): a config answer without the encrypted field (its name is hidden, "") is handed on as
 * ApiFactory.normalizeJson leaves it, with its content type. The server's answer is made by the interceptor behind it, so no host is called.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecryptInterceptorTest {

    private fun fetch(answer: String): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(DecryptInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json; charset=utf-8".toMediaType())).build()
            }
            .build()
        return client.newCall(Request.Builder().url("https://config.invalid/conf").build()).execute()
    }

    @Test
    fun aConfigAnswerIsHandedOnWithItsContentType() {
        val response = fetch("""{"code":200,"data":{"showPrivacy":true}}""")

        assertEquals("application/json; charset=utf-8", response.body!!.contentType().toString())
        assertEquals("""{"code":200,"data":{"showPrivacy":true}}""", response.body!!.string())
    }
}
