/*
 * Contract for a host object that callers use for lifecycle hooks, state queries, Context and
 * Intent helpers, ActionConsumer registration and access to a CounterSource.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface AppHost {
    boolean isEnabled();

    boolean isReady();

    void onStart();

    void onStop();

    void refresh();

    boolean isActivityVisible(Activity activity);

    void setFlag(Context context, boolean enabled);

    void startService(Context context, Intent intent);

    void sendBroadcast(Context context, Intent intent);

    void addListener(ActionConsumer consumer);

    /**
     * Takes the same ActionConsumer type that addListener accepts.
     */
    void removeListener(ActionConsumer consumer);

    void showMessage(Context context, String title, String message);

    void preload(Context context);

    void clearCache();

    String getVersion();

    String getToken();

    CounterSource getCounterSource();
}
