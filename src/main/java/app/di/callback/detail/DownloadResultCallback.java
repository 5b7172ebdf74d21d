/*
 * Returns a file path plus a custom parameter on success, or the Exception.
 */
package app.di.callback.detail;

public interface DownloadResultCallback {
    void onSuccess(String filePath, String customParam);

    void onError(Exception e);
}
