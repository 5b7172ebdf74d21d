/*
 * Request-state contract: entry passes the ad item with a LoadCallback, while leave and retry pass
 * the item alone.
 */
package app.session.handler;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;

public abstract class RequestHandler extends RequestManager {
    public abstract void onEnter(AdItem item, LoadCallback callback);

    public abstract void onLeave(AdItem item);

    public abstract void onRetry(AdItem item);
}
