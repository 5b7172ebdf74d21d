/*
 * Ready-state contract over RequestManager: subclasses receive the ad item on entry, start and
 * leave, and for each success, skip or retry outcome.
 */
package app.session.handler;

import ad.cache.manager.AdItem;

public abstract class ReadyStateHandler extends RequestManager {
    public abstract void onEnter(AdItem item);

    public abstract void onStart(AdItem item);

    public abstract void onLeave(AdItem item);


    public abstract void onSuccess(AdItem item);

    public abstract void onSkip(AdItem item);

    public abstract void onRetry(AdItem item);

}
