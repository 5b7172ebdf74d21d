package ads.lifecycle.loader

import android.content.Context
import app.ads.loader2.AdManager
import app.ads.banner.Envelope
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback
import com.app.render.NativeRenderActivity
import com.nativedecode.NativeDecoder.StringCodec
import com.ads.activity.AdActivity

/**
 * Abre URLs y anuncios a través de NativeRenderActivity.
 */
object AdLauncher {

    /**
     * Abre una URL sin comprobar si hay un anuncio cargado.
     */
    fun openUrl(
        context: Context,
        url: String,
        callback: ResultCallback<Envelope<ReaderState>>? = null
    ): Boolean {
        return launchUrl(context, url, skipCheck = true, callback = callback)
    }

    /**
     * Abre un anuncio sin comprobar si está cargado.
     */
    fun openAd(
        context: Context,
        adUrl: String,
        callback: ResultCallback<EventKind>? = null
    ): Boolean {
        return launchAd(context, adUrl, skipCheck = true, callback = callback)
    }

    /**
     * Verifica si un anuncio está listo en el AdManager.
     */
    fun hasAd(adUrl: String): Boolean {
        return AdManager.instance.hasAd(adUrl)
    }

    /**
     * Con callback delega en showWithListener; sin él, en isLoaded.
     */
    fun showAdOrLoad(adUrl: String, callback: ResultCallback<Envelope<ReaderState>>? = null) {
        if (callback != null) {
            AdManager.instance.showWithListener(adUrl, callback)
        } else {
            AdManager.instance.isLoaded(adUrl)
        }
    }

    fun startAds(context: Context, vararg urls: String) {
        AdActivity.startActivity(context, arrayOf(*urls))
    }

    /**
     * Lanza un anuncio con opciones personalizadas; el callback recibe
     * solo el tipo de evento del resultado.
     */
    fun launchWithParams(
        context: Context,
        params: NativeRenderActivity.RenderParams,
        skipCheck: Boolean = true,
        callback: ResultCallback<EventKind>? = null
    ): Boolean {
        return launch(context, params, skipCheck) { event ->
            if (callback != null) {
                callback.accept(event.eventKind)
            }
        }
    }

    fun launchAd(
        context: Context,
        adUrl: String,
        skipCheck: Boolean = true,
        callback: ResultCallback<EventKind>? = null
    ): Boolean {
        val params = NativeRenderActivity.RenderParams(url = adUrl)
        return launchWithParams(context, params, skipCheck, callback)
    }

    /**
     * Lanza una URL a través de NativeRenderActivity.
     */
    fun launchUrl(
        context: Context,
        url: String,
        skipCheck: Boolean = true,
        callback: ResultCallback<Envelope<ReaderState>>? = null,
    ): Boolean {
        val params = NativeRenderActivity.RenderParams(url = url)
        return launch(context, params, skipCheck, callback)
    }

    /**
     * Lanza NativeRenderActivity. Si skipCheck es false y no hay anuncio
     * cargado, notifica el fallo al callback y devuelve false.
     */
    fun launch(
        context: Context,
        params: NativeRenderActivity.RenderParams,
        skipCheck: Boolean = true,
        callback: ResultCallback<Envelope<ReaderState>>? = null,
    ): Boolean {
        // Verificar si hay anuncio precargado
        if (!skipCheck) {
            val adManager = AdManager.instance
            if (!adManager.hasAd(params.url)) {
                callback?.accept(
                    Envelope(
                        ReaderState(params.url),
                        EventKind.FAILED,
                        StringCodec.decode(ByteArray(0), 189)
                    )
                )
                return false
            }
        }

        // Lanzar NativeRenderActivity
        @Suppress("UNCHECKED_CAST")
        NativeRenderActivity.startActivity(context, params, callback as ResultCallback<Envelope<ReaderState>?>?)
        return true
    }
}
