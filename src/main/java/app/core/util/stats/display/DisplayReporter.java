package app.core.util.stats.display;

import ad.cache.manager.AdItem;

/**
 * Show report of a placement: the reward video's show listener reports each show here; it goes to the ad log.
 */
public final class DisplayReporter {

    public static void reportShow(String placement) {
        AdItem.reportAdEvent(placement, AdItem.AdLogType.SHOW, placement);
    }
}
