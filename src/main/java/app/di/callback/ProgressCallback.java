/*
 * Single-method listener reporting progress as a plain int value.
 */
package app.di.callback;

public interface ProgressCallback {
    void onProgress(int progress);
}
