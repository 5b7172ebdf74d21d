/*
 * Lifecycle base for ad items in which only onStart and onLeave must be written; every other hook
 * is an empty default that subclasses may override.
 */
package app.session.handler;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;

public abstract class StateAdapter extends RequestManager {
    public void onEnterWith(AdItem item, LoadCallback callback) {

    }

    public void onCreate(AdItem item) {

    }

    public abstract void onStart(AdItem item);

    public void onSuccess(AdItem item) {

    }

    public void onSkip(AdItem item) {

    }

    public void onRetry(AdItem item) {

    }

    public void onFinish(AdItem item) {

    }

    public abstract void onLeave(AdItem item);
}
