/*
 * Minimal state contract over RequestManager: entry, leave and retry each receive the ad item.
 */
package app.session.handler;

import ad.cache.manager.AdItem;

public abstract class StateHandler extends RequestManager {
    public abstract void onEnter(AdItem item);

    public abstract void onLeave(AdItem item);

    public abstract void onRetry(AdItem item);
}
