package app.sync2

import ad.cache.manager.AdItem
import app.ads.nativead.view.Event
import app.filter.tags.ReaderState
import android.view.ViewGroup
import app.settings.SettingsStore

/** Log lines of the ad queue about the loaded ads it keeps and hands out. */
object Logger2 {

    /** The ad's ids and type, as one line. */
    @JvmStatic
    fun describe(adItem: AdItem?): String = adItem?.toString() ?: ""

    @JvmStatic
    fun supportsType(type: String): Boolean = AdTypes.isSupportedType(type)

    /** An event of a loaded ad. */
    @JvmStatic
    fun record(adItem: AdItem, event: Event) = SettingsStore.info(adItem.slotId, describe(adItem) + ' ' + event)

    /** A loaded ad handed to the slot request [source]. */
    @JvmStatic
    fun trackEvent(adItem: AdItem, source: ReaderState) = SettingsStore.info(source.key, describe(adItem))

    /** Takes every child view off [group] (a host clears its parent before it holds another ad view). */
    @JvmStatic
    fun clearChildren(group: ViewGroup) = group.removeAllViews()
}
