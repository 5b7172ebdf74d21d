/*
 * Defines the app-wide contract for lifecycle hooks, identity and configuration values, a session
 * token, and observable login and ready flags. Implementations receive a Context and bind or
 * unbind activities, and callers query strings and counters through plain getters.
 */
package app.api;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface AppInfo {

    void init(Context context);

    void bindActivity(Activity activity);

    void unbindActivity(Activity activity);
    
    void release();

    /**
     * Returning MutableLiveData lets any holder post login changes, while the ready flag below is
     * exposed read-only so callers can only observe it.
     */
    MutableLiveData<Boolean> getLoginState();

    LiveData<Boolean> getReadyState();

    String getDeviceId();

    String getAppId();

    String getAppKey();

    String getAppName();

    String getSecretKey();

    String getSessionToken();

    void setSessionToken(String token);

    String getAppVersion();

    String getPackageName();

    String getChannel();

    String getOaid();

    int getVersionCode();

    String getUserId();

    String getUserName();

    String getUserPhone();

    String getBuildType();

    int getLaunchCount();

    void setStatus(int status);

    void clearCache();

    void attachActivity(Activity activity);

    String getConfig(String key);
    int getStatus();
    String getSdkVersion();
    String getExtraInfo();

    final public static class AppInfoUtil {
        /**
         * Forwards to the instance getter; a null info throws NullPointerException.
         */
        public static String getUserId(AppInfo info) {
            return info.getUserId();
        }
    }
}
