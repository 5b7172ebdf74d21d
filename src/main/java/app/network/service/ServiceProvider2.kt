package app.network.service

import app.network.http2.NetworkClient
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import o00Oo0Oo.oOO0ooOo.oOO0ooOo.oOO0ooOo.oooOO0O0_2
import oo0oo0oo.O0O0Oo

object ServiceProvider2 {

    private val retrofitLazy: Lazy<O0O0Oo> = lazy {

        val client = NetworkClient.createClient(
            isHttp2Enabled = true,
            isCacheEnabled = false
        )

        // base URL, HTTP client, call adapter on the io scheduler, converter
        val builder = O0O0Oo.o00o()
        builder.o0o00000(NativeDecoder.decodeToString(byteArrayOf(), 0x47))
        builder.oooo0oOo(client)
        builder.oooo0oOo.add(oooOO0O0_2.oOooo00o(Schedulers.io()))
        builder.oOooo00o.add(oo0oo0oo.o0oo0OoO.oOO0ooOo.oOO0ooOo.o0o00000())
        builder.oOooo00o()
    }

    private fun getRetrofit(): O0O0Oo {
        return retrofitLazy.value
    }
    private val sharedString = NativeDecoder.decodeToString(byteArrayOf(), 0x12)

    fun getService(): Repository {
        return getRetrofit().o00o(Repository::class.java)
    }

}
