/*
 * Receives ad lifecycle events: show, hide, start, stop, resume, progress and messages.
 */
package app.di.callback;

public interface AdCallback {
    void onMessage(String message);
    void onHide();
    void onStart();
    void onStop();
    void onAdShow();
    void onProgress(int progress);
    void onResume();
}
