/*
 * Turns the ad manager's callbacks into log output and, for preload events, a queued binding.
 * onStatusChanged builds one text line from describe, typeName and imageDetail and logs it. It
 * then calls logRequest, and for PRELOAD events it may enqueue a Binding with EventManager.
 * onOpenFail and onClicked2 log only the describe output, and onLoaded does nothing. A single
 * lazily created instance is reached through loadInstance.
 */
package app.ads.nativead.view

import ad.cache.manager.AdItem
import ad.cache.manager.AdManager2
import ad.cache.manager.EventType
import ad.cache.manager.ImageInfo
import app.lifecycle.StateHolder
import app.ads.loader2.EventManager
import app.ads.loader2.TrackEvent
import app.filter.tags.Binding
import app.filter.tags.ResourceInfo
import app.log.LogRouter
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import java.util.Locale

class NetworkInspector : AdManager2.AdParamCallback {

    /**
     * Only EVENT_LOAD with a non-null item logs anything. It sends two events through LogRouter,
     * each named from decoded text plus the item's adKey. The first carries the item's CLICK log
     * parameters and the second its SHOW parameters.
     */
    private fun logRequest(adItem: AdItem?, eventType: Int) {
        if (adItem == null || eventType != AdItem.EVENT_LOAD) {
            return
        }

        LogRouter.getInstance()

            .logEvent(
                StringHelpers.appendDecodedAndBuild(
                    byteArrayOf(), 174,
                    StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 58)).append(adItem.adKey)
                ),
                adItem.logParams(AdItem.AdLogType.CLICK)
            )
        LogRouter.getInstance()

            .logEvent(
                StringHelpers.buildWithDecodedSuffix(
                    byteArrayOf(), 183,
                    StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 183)).append(adItem.adKey)
                ),
                adItem.logParams(AdItem.AdLogType.SHOW)
            )
    }

    /**
     * Returns an empty string unless the event is RESOURCE, the item is non-null and it has
     * imageInfo. Otherwise it wraps each non-empty field among sourceName, sourceUrl, sourceType
     * and cacheUrl in decoded text, in that fixed order, skipping null or empty ones, and ends
     * with a decoded suffix.
     */
    private fun imageDetail(adItem: AdItem?, eventType: Int): String {
        if (eventType != AdItem.RESOURCE || adItem == null) return ""
        val info = adItem.imageInfo ?: return ""
        val sb = StringBuilder()


        sb.append(NativeDecoder.decode(byteArrayOf(), 39))

        if (!info.sourceName.isNullOrEmpty()) {
            sb.append(NativeDecoder.decode(byteArrayOf(), 192)).append(info.sourceName).append(Base64Decoder.decode(byteArrayOf(), 7))
        }
        if (!info.sourceUrl.isNullOrEmpty()) {
            sb.append(Base64Decoder.decode(byteArrayOf(), 136)).append(info.sourceUrl).append(Base64Decoder.decode(byteArrayOf(), 90))
        }
        if (!info.sourceType.isNullOrEmpty()) {
            sb.append(NativeDecoder.decode(byteArrayOf(), 2)).append(info.sourceType).append(NativeDecoder.decode(byteArrayOf(), 124))
        }
        if (!info.cacheUrl.isNullOrEmpty()) {
            sb.append(NativeDecoder.decode(byteArrayOf(), 133)).append(info.cacheUrl)
        }

        return StringHelpers.buildWithDecodedSuffix(byteArrayOf(), 195, sb)
    }

    /**
     * Maps a listed event code to a decoded label and always appends the raw code in brackets, so
     * an unlisted code keeps an empty label; for example, code 99 yields "[99]".
     */
    private fun typeName(eventType: Int): String {
        var name = ""
        when (eventType) {
            AdItem.UNKNOWN -> name = NativeDecoder.decode(byteArrayOf(), 2)
            AdItem.RESOURCE -> name = Base64Decoder.decode(byteArrayOf(), 56)
            AdItem.PRELOAD -> name = Base64Decoder.decode(byteArrayOf(), 67)
            AdItem.OTHER -> name = Base64Decoder.decode(byteArrayOf(), 151)
            AdItem.EVENT_LOAD -> name = NativeDecoder.decode(byteArrayOf(), 248)
            AdItem.SPLASH -> name = NativeDecoder.decode(byteArrayOf(), 3)
            AdItem.INTERSTITIAL -> name = NativeDecoder.decode(byteArrayOf(), 110)
            AdItem.NATIVE -> name = Base64Decoder.decode(byteArrayOf(), 198)
        }
        return "$name[$eventType]"
    }

    /**
     * A null item gives a fixed decoded placeholder. Otherwise it joins slotId, type, sourceId,
     * the label lowercased with the default locale, extra and version, with decoded separators
     * between them.
     */
    private fun describe(adItem: AdItem?): String {
        if (adItem == null) {
            return NativeDecoder.decode(byteArrayOf(), 39)
        }
        return NativeDecoder.decode(byteArrayOf(), 223) +
                adItem.slotId +
                NativeDecoder.decode(byteArrayOf(), 220) +
                adItem.type +
                NativeDecoder.decode(byteArrayOf(), 53) +
                adItem.sourceId +
                Base64Decoder.decode(byteArrayOf(), 25) +
                adItem.label.lowercase(
                    Locale.getDefault()) +
                Base64Decoder.decode(byteArrayOf(), 88) +
                adItem.extra +
                NativeDecoder.decode(byteArrayOf(), 85) +
                adItem.version
    }

    override fun onLoaded(adItem: AdItem?) {
    }

    /**
     * Every status change is first written to JsonLogger as one line, then passed to logRequest,
     * and only after that considered for enqueueing.
     */
    override fun onStatusChanged(adItem: AdItem?, eventType: Int) {
        JsonLogger.log(TrackEvent.SettingsStore, Base64Decoder.decode(byteArrayOf(), 236), StringHelpers.buildDecodedWithText(
            byteArrayOf(), 111, StringBuilder(),
            describe(adItem) + " " + typeName(
                eventType
            ) + " " + imageDetail(adItem, eventType)
        ))
        logRequest(adItem, eventType)
        var slotId: String? = null
        var sourceId: String? = null
        var type: String? = null
        if (adItem != null) {
            slotId = adItem.slotId
        }
        if (adItem != null) {
            sourceId = adItem.sourceId
        }
        if (adItem != null) {
            type = adItem.type
        }
        // Enqueueing happens only for PRELOAD with a non-null item and non-null ids, and only when
        // EventManager reports the sourceId as supported; all other events stop after logging.
        if (adItem != null && eventType == AdItem.PRELOAD && slotId != null && sourceId != null && type != null) {
            if (EventManager.getInstance().isSupported(sourceId)) {
                EventManager.getInstance().enqueue(
                    Binding(
                        adItem.extra,
                        ResourceInfo(slotId, type, sourceId)
                    ).apply {
                        setIndex(adItem.version)
                        // The lambda reads adItem.isReady each time the holder is queried, so the
                        // binding sees the item's current readiness rather than its value at
                        // enqueue time.
                        setFlagHolder(StateHolder<Boolean> {

                            adItem.isReady
                        }
                        )
                    }
                )
            }
        }
    }

    /**
     * An ERROR code logs the item description and returns. Any other code, including null, logs
     * under a different decoded tag with the description and imageInfo's JSON. String
     * concatenation appends "null" when imageInfo is null.
     */
    override fun onOpenFail(adItem: AdItem?, errorCode: EventType?, imageInfo: ImageInfo?) {
        if (errorCode == EventType.ERROR) {
            JsonLogger.log(
                TrackEvent.SettingsStore,
                NativeDecoder.decode(byteArrayOf(), 70),
                NativeDecoder.decode(byteArrayOf(), 79) + describe(adItem)
            )
            return
        }
        JsonLogger.log(
            TrackEvent.SettingsStore,
            NativeDecoder.decode(byteArrayOf(), 184),
            NativeDecoder.decode(byteArrayOf(), 133) + describe(adItem) + NativeDecoder.decode(byteArrayOf(), 157) + imageInfo?.toJson()
        )
    }

    override fun onClicked2(adItem: AdItem?) {
        JsonLogger.log(
            TrackEvent.SettingsStore,
            Base64Decoder.decode(byteArrayOf(), 51),
            Base64Decoder.decode(byteArrayOf(), 98) + describe(adItem)
        )
    }

    companion object {

        /**
         * Kotlin's default synchronized lazy creates one instance on the first read of
         * loadInstance and returns that same instance afterwards.
         */
        private val instanceLazy: Lazy<NetworkInspector> = lazy {
            NetworkInspector()
        }

        val loadInstance
            get() = instanceLazy.value

        @JvmField
        val LOG_TAG: String = Base64Decoder.decode(byteArrayOf(), 138)
    }
}
