package app.di.services;

import android.view.View;

/**
 * The ad click handler that ServiceLocator.viewBinder holds: whether an ad's deep link or download takes the click, and binding that click to the ad's view.
 */
public interface AdManager {

    boolean checkDeepLink(String deepLink, String downloadUrl, boolean fromUser, boolean hasUrl, boolean supported);

    void bindClick(View view, int adId, String deepLink, String downloadUrl);

    boolean isSupported(String sdkKey);
}
