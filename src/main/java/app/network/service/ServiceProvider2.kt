/*
 * Builds a single Retrofit instance on first use and hands out AttributionApi implementations from
 * it. The client, base URL, call adapter and converter are set up inside a lazy block, so none of
 * that runs until getService is first called. Later calls reuse the same Retrofit, and each call
 * asks it to create an interface proxy.
 */
package app.network.service

import app.network.http2.NetworkClient
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit

object ServiceProvider2 {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
     * Retrofit.
     */
    private val retrofitLazy: Lazy<Retrofit> = lazy {

        val client = NetworkClient.createClient(
            true,
            false
        )

        // base URL, HTTP client, call adapter on the io scheduler, converter
        val builder = Retrofit.Builder()
        builder.baseUrl(NativeDecoder.decodeToString(byteArrayOf(), 0x47))
        builder.client(client)
        // RxJava return types are subscribed on the io scheduler by default, so callers need no
        // subscribeOn.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        builder.build()
    }

    private fun getRetrofit(): Retrofit {
        return retrofitLazy.value
    }
    private val sharedString = NativeDecoder.decodeToString(byteArrayOf(), 0x12)

    fun getService(): AttributionApi {
        return getRetrofit().create(AttributionApi::class.java)
    }

}
