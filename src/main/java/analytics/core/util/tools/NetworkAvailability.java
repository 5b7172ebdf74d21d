package analytics.core.util.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import analytics.core.SdkCore;

public final class NetworkAvailability {
    private NetworkAvailability() {}

    public static boolean isAvailable() {
        Context context = SdkCore.SingletonHolder.instance.getContext();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
