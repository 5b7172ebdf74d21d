/*
 * Delivers name, package and version details, a cancellation, or an int error code.
 */
package app.di.callback.detail;

public interface DetailedCallback {
    void onDetails(String name, String packageName, String version);

    void onCancel();

    void onError(int errorCode);
}
