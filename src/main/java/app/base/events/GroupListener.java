package app.base.events;

import android.content.Intent;

/**
 * Callback of a route request. The router calls {@link #onComplete} once every request of the group has a result;
 * listeners override the one of accept / onResult / onEvent that they handle.
 */
public interface GroupListener {

    default void accept(ResultEvent event) {
    }

    default void onResult(ResultEvent event) {
    }

    default void onEvent(ResultEvent event) {
    }

    default void onComplete(ResultEvent event) {
        accept(event);
        onResult(event);
        onEvent(event);
    }

    /** Result of an activity started for a result. */
    interface ResultListener {
        void onResult(int resultCode, Intent data);
    }
}
