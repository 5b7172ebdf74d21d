/*
 * Reports start and pause with a URL, or a bare cancellation.
 */
package app.di.callback;

public interface PauseCallback {
    void onStart(String url);
    void onPause(String url);
    void onCancel();
}
