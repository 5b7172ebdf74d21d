/*
 * Opens SettingsActivity from any context.
 */
package app.privacy.launcher;

import android.content.Context;
import android.content.Intent;

import com.talmetec.SettingsActivity;

public class PrivacyLauncher {

    public static boolean isInputPass = false;

    public static void openDB(Context context) {
        Intent tIntent = new Intent(context, SettingsActivity.class);
        // Required when the context is not an Activity, such as an application context.
        tIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(tIntent);
    }
}
