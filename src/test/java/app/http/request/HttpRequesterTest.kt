package app.http.request

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The HTTP layer against a local server made here (loopback only): a GET brings back the server's status and
 * body, a form POST sends its fields, and a call that cannot connect reaches the caller's error path.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRequesterTest {
    private lateinit var server: HttpServer
    private var receivedBody = ""
    private var running = true
    private val base get() = "http://localhost:${server.address.port}"

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            receivedBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = """{"code":0,"data":{"city":"Hangzhou"}}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        if (running) server.stop(0)
    }

    @Test
    fun getAndPostBringBackTheServersAnswer() {
        val got = HttpRequester().get("$base/config")
        assertEquals(200, got.statusCode)
        assertEquals("""{"code":0,"data":{"city":"Hangzhou"}}""", got.reason)

        val posted = HttpRequester().postForm("$base/report", linkedMapOf("city" to "Hangzhou", "empty" to ""))
        assertEquals(200, posted.statusCode)
        assertEquals("city=Hangzhou", receivedBody)
    }

    @Test
    fun aCallThatCannotConnectReachesTheErrorPath() {
        val url = "$base/config"
        server.stop(0)
        running = false

        assertEquals(500, HttpRequester().get(url).statusCode)

        val done = CountDownLatch(1)
        var failed: HttpResponse? = null
        HttpRequester().getAsync(url) { response ->
            failed = response
            done.countDown()
        }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertEquals(HttpClientManager.invalidCode, failed!!.statusCode)
    }
}
