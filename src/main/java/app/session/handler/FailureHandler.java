/*
 * Failure-state contract over RequestManager: subclasses react to entry, leaving, an action with a
 * LoadCallback and a four-string message, and a Transition is attached.
 */
package app.session.handler;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;

public abstract class FailureHandler extends RequestManager {
    public Transition transition;

    public abstract void onEnter(AdItem item);

    public abstract void onLeave();

    public abstract void onAction(AdItem item, LoadCallback callback);

    public abstract void onMessage(String first, String second, String third, String fourth);
}
