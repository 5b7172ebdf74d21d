package app.ads.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import app.feed.UpdateConfig;

/**
 * The update prompt that AdSdkManager.showInterstitial opens over the current activity: when the loaded update config
 * (UpdateConfig) says an update is there, a dialog shows its version and detail texts.
 */
public class UpgradePrompt {

    public static void show(Activity activity) {
        UpdateConfig config = UpdateConfig.getInstance();
        if (activity == null || activity.isFinishing() || !config.isUpdateAvailable()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(config.getVersionText())
                .setMessage(config.getDetailText())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
