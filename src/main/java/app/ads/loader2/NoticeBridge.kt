/*
 * Implements NoticeHost without loading or displaying anything. loadAd returns an error result,
 * request and show hand an envelope tagged EventKind.DEFAULT straight to the callback, and the
 * lifecycle methods only write a log entry through SettingsStore.log. getCount reports zero and
 * canShow reports true. No state is held, so no method depends on another and calls may come in
 * any order.
 */
package app.ads.loader2

import android.content.Context
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.settings.SettingsStore
import app.ads.core.notice.logging.log
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

class NoticeBridge : NoticeHost {

    override fun loadAd(context: Context, name: String): ApiResult<BasePresenter> {
        // The error result carries no BasePresenter, so callers must handle the error branch. The
        // message is produced by NativeDecoder.
        return ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 179))
    }

    override fun request(
        state: ReaderState,
        host: ContainerHost,
        callback: ResultCallback<Envelope<ReaderState>>,
    ): ContainerController? {
        // The callback runs synchronously, before request returns, so caller code inside the
        // callback executes within this call.
        callback.accept(
            Envelope(
                state,
                EventKind.DEFAULT,
                NativeDecoder.decodeToString(byteArrayOf(), 132)
            )
        )
        // Null means the host gets no ContainerController to manage.
        return null
    }

    /**
     * The event argument is ignored; only a log entry is written.
     */
    override fun removeAd(event: String) {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 61),
            Base64Decoder.decode(byteArrayOf(), 43)
        )
    }

    override fun getCount(key: String): Int {
        // Zero for every key, including unknown ones.
        return 0
    }

    override fun release() {
        SettingsStore.log(
            NativeDecoder.decodeToString(byteArrayOf(), 63),
            Base64Decoder.decode(byteArrayOf(), 53)
        )
    }

    override fun stop() {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 183),
            NativeDecoder.decodeToString(byteArrayOf(), 197)
        )
    }

    override fun reset() {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 28),
            NativeDecoder.decodeToString(byteArrayOf(), 238),
        )
    }

    override fun resume() {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 88),
            NativeDecoder.decodeToString(byteArrayOf(), 211)
        )
    }

    override fun start() {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 246),
            Base64Decoder.decode(byteArrayOf(), 125)
        )
    }

    override fun show(
        state: ReaderState,
        callback: ResultCallback<Envelope<ReaderState>>,
    ): Boolean {
        // As in request, the callback fires before returning, so the caller receives an envelope
        // even though nothing is shown.
        callback.accept(
            Envelope(
                state,
                EventKind.DEFAULT,
                NativeDecoder.decodeToString(byteArrayOf(), 197)
            )
        )
        return false
    }

    override fun canShow(key: String): Boolean {
        SettingsStore.log(
            NativeDecoder.decodeToString(byteArrayOf(), 213),
            NativeDecoder.decodeToString(byteArrayOf(), 21)
        )
        // canShow answers true while show answers false, so a caller gating on canShow still
        // reaches show and gets the DEFAULT envelope.
        return true
    }

    companion object {
        @JvmField
        val tag: String =
            Base64Decoder.decode(byteArrayOf(), 6)
        @JvmField
        val secondaryTag: String =
            Base64Decoder.decode(byteArrayOf(), 158)
    }
}
