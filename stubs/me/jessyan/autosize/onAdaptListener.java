// Stand-in for AndroidAutoSize (me.jessyan.autosize.onAdaptListener), not served by the registry.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
