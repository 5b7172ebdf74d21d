package app.config.remote;

import android.app.Activity;

import app.analytics.util.MainThread2;
import app.feed.UpdateConfig;

/**
 * Shows the remote notice (UpdateConfig's notice dialog, with the text UpdateConfig builds for the configured style)
 * over the current activity: at once, or after the configured delay (AdSdkManager.showAdPopup / showDelayedPopup).
 */
public class DialogHelper {

    private static DialogHelper instance;

    public static synchronized DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public void showSimpleDialog(Activity activity, int delayMs) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UpdateConfig config = UpdateConfig.getInstance();
        config.showDialog(activity, config.buildNoticeText(activity, config.getStyleFromConfig()));
    }

    public void showDelayedDialog(final Activity activity, final int delayMs) {
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                showSimpleDialog(activity, delayMs);
            }
        }, Math.max(delayMs, 0));
    }
}
