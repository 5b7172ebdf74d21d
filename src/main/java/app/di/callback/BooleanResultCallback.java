/*
 * Delivers a device code together with a flag marking it inactive.
 */
package app.di.callback;

public interface BooleanResultCallback {
    void onResult(String deviceCode, boolean isInactive);
}
