/*
 * Reports progress as message plus percentage, and success as message plus file path.
 */
package app.di.callback.detail;

public interface ProgressErrorCallback {
    void onSuccess(String message, String filePath);

    void onProgress(String message, int percentage);
}
