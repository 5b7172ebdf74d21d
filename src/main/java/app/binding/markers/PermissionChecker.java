package app.binding.markers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app must still ask for a permission: it names one and the app does not hold it. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean shouldRequestPermission(Context context, String permission) {
        return permission != null && !permission.isEmpty()
                && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
