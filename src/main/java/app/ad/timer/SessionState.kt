/*
 * Turns each ad callback into two steps: a log line written through logMessage under a tag fixed
 * at construction, then an Event passed to onEvent. Each log line carries describe(), so it shows
 * the name and the state currentState() reports at the moment of the call. onEvent does nothing
 * here, and a subclass overrides it to react. The two error callbacks still log after the session
 * is destroyed but then send no event.
 */
package app.ad.timer

import app.ads.nativead.view.Event
import app.binding.logging.JsonLogger.Companion.logMessage
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.settings.SettingsStore
import ad.cache.manager.AdItem
import ad.cache.manager.ImageInfo
import ad.cache.manager.AdCacheManager.AdListener
import com.nativedecode.NativeDecoder

/**
 * Logs ad callbacks under a per-name tag and forwards them as lifecycle events.
 */
open class SessionState(private val name : String) :
    LifecycleController(),
    AdListener {

        /**
         * Built once at construction from a decoded prefix, the name and a closing bracket, so
         * every log line of this instance shares it.
         */
        private val tag: String = NativeDecoder.decode(byteArrayOf(), 239) + name + "]"

        /** This session as its log lines show it: its name and the state it has reached. */
        fun describe(): String = name + '[' + currentState() + ']'

        /** Hands an event of this session to [onEvent], which the ad tasks override. */
        fun notifyEvent(type: Event, msg: String = "") = onEvent(type, msg)

        /**
         * Empty by default, so a plain SessionState only logs and every event it raises is
         * dropped.
         */
        protected open fun onEvent(event: Event, msg: String) {}

        fun logInfo(msg: String = Base64Decoder.decode(byteArrayOf(), 201)) {
            val builder = StringBuilder()
                .append(NativeDecoder.decode(byteArrayOf(), 189))
                .append(describe())
            logMessage(SettingsStore, tag, StringHelpers.appendDecoded(byteArrayOf(), 193, builder))
            // The msg argument goes only to the event; the log line above is built from describe()
            // alone.
            notifyEvent(type = Event.INFO, msg = msg)
        }

        fun logWarning(msg: String = Base64Decoder.decode(byteArrayOf(), 177)) {
            val builder = StringBuilder()
                .append(NativeDecoder.decode(byteArrayOf(), 110))
                .append(describe())
            logMessage(SettingsStore, tag, StringHelpers.concatDecoded(byteArrayOf(), 57, builder))
            // Same shape as logInfo, but the event is a WARNING, and msg again reaches only
            // onEvent.
            notifyEvent(Event.WARNING, msg)
        }

        override fun onTimeout() {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 123)).append(describe())
            logMessage(SettingsStore, tag, StringHelpers.concatDecoded(byteArrayOf(), 75, builder))
            // A timeout is raised as a WARNING with no isDestroyed() check, so it reaches onEvent
            // even after destruction, unlike the error callbacks.
            notifyEvent(msg = NativeDecoder.decode(byteArrayOf(), 1), type = Event.WARNING)
        }

        override fun onAdShown(ad: AdItem) {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 245)).append(describe())
            logMessage(SettingsStore, tag, StringHelpers.appendDecoded(byteArrayOf(), 157, builder))
            notifyEvent(Event.SHOWN)
        }

        override fun onAdError(error: ImageInfo?) {
            // With a null error the safe call yields null, which string concatenation writes as
            // the text null.
            logMessage(SettingsStore, tag, Base64Decoder.decode(byteArrayOf(), 226) + describe() + NativeDecoder.decode(byteArrayOf(), 97) + error?.toJson())
            // The line above logs whether or not the session is destroyed; only the event is held
            // back once isDestroyed() is true.
            if (!isDestroyed()) notifyEvent(Event.ERROR)
        }

        override fun onAdClosed(ad: AdItem) {
            val builder = StringBuilder()
                .append(NativeDecoder.decode(byteArrayOf(), 146)).append(describe())
            logMessage(SettingsStore, tag, StringHelpers.concatDecoded(byteArrayOf(), 181, builder))
            notifyEvent(Event.CLOSED)
        }

        override fun onAdClicked(ad: AdItem) {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 254)).append(describe())
            logMessage(SettingsStore, tag, StringHelpers.appendDecoded(byteArrayOf(), 177, builder))
            notifyEvent(Event.CLICKED)
        }

        override fun onAdReleased(ad: AdItem) {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 98)).append(describe())
            logMessage(SettingsStore, tag, StringHelpers.appendDecoded(byteArrayOf(), 139, builder))
            // A release has no event type of its own, so it is passed on as INFO with the default
            // empty message.
            notifyEvent(Event.INFO)
        }

        override fun onAdShowError(ad: AdItem, error: ImageInfo?) {
            logMessage(SettingsStore, tag, NativeDecoder.decode(byteArrayOf(), 15) + describe() + Base64Decoder.decode(byteArrayOf(), 252) + error?.toJson())
            // As in onAdError, no ERROR event is sent once destroyed, though the line above still
            // logs the failure.
            if (!isDestroyed()) notifyEvent(Event.ERROR)
        }
}
