/*
 * Formats an ad item as its key, a colon, then its value.
 */
package app.feed.ui

import ads.config.model.AdConfig2

object ItemValueFormatter : (AdConfig2.AdItem) -> CharSequence {
    override fun invoke(adItem: AdConfig2.AdItem): CharSequence {
        return "${adItem.key}:${adItem.value}"
    }
}
