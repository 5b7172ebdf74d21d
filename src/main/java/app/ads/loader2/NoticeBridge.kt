package app.ads.loader2

import android.content.Context
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.banner.NoticeType
import app.ads.loader2.TrackEvent
import app.ads.core.notice.logging.log
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

class NoticeBridge : NoticeHost {

    override fun loadConfig(context: Context, name: String): ApiResult<BasePresenter> {
        return ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 179))
    }

    override fun createRequest(
        state: NoticeType.ReaderState,
        host: Config.ContainerHost,
        callback: ResultCallback<Envelope<NoticeType.ReaderState>>,
    ): Config.ContainerController? {
        callback.accept(
            Envelope(
                state,
                NoticeType.EventKind.DEFAULT,
                NativeDecoder.decodeToString(byteArrayOf(), 132)
            )
        )
        return null
    }

    override fun track(event: String) {
        TrackEvent.SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 61),
            Base64Decoder.decode(byteArrayOf(), 43)
        )
    }

    override fun getCount(key: String): Int {
        return 0
    }

    override fun clear() {
        TrackEvent.SettingsStore.log(
            NativeDecoder.decodeToString(byteArrayOf(), 63),
            Base64Decoder.decode(byteArrayOf(), 53)
        )
    }

    override fun flush() {
        TrackEvent.SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 183),
            NativeDecoder.decodeToString(byteArrayOf(), 197)
        )
    }

    override fun reset() {
        TrackEvent.SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 28),
            NativeDecoder.decodeToString(byteArrayOf(), 238),
        )
    }

    override fun refresh() {
        TrackEvent.SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 88),
            NativeDecoder.decodeToString(byteArrayOf(), 211)
        )
    }

    override fun show() {
        TrackEvent.SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 246),
            Base64Decoder.decode(byteArrayOf(), 125)
        )
    }

    override fun fetch(
        state: NoticeType.ReaderState,
        callback: ResultCallback<Envelope<NoticeType.ReaderState>>,
    ): Boolean {
        callback.accept(
            Envelope(
                state,
                NoticeType.EventKind.DEFAULT,
                NativeDecoder.decodeToString(byteArrayOf(), 197)
            )
        )
        return false
    }

    override fun tryStart(key: String): Boolean {
        TrackEvent.SettingsStore.log(
            NativeDecoder.decodeToString(byteArrayOf(), 213),
            NativeDecoder.decodeToString(byteArrayOf(), 21)
        )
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
