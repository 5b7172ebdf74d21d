/*
 * Abstract step that dispatches with a ConfigStore and answers through the two-method Callback2;
 * active starts false.
 */
package app.session.handler;

import ad.cache.manager.ConfigStore;

public abstract class Transition {
    public boolean active = false;

    public abstract void dispatch(ConfigStore store, Transition.Callback2 callback);

    public interface Callback2 {
        void onReady();
        void onDone();
    }
}
