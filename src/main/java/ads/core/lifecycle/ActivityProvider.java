package ads.core.lifecycle;

import android.app.Activity;

/**
 * Where a bound ad is shown: the activity it finds (ViewActivityProvider from a container view, ActivityAdapter from an
 * activity). Written in Java so that Kotlin callers read it as the property {@code activity}.
 */
public interface ActivityProvider {
    Activity getActivity();
}
