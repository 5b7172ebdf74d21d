/*
 * Four string-carrying events: start, pause, error and cancel notifications.
 */
package app.di.callback;

public interface StringEventCallback {
    void onStart(String message);
    void onPause(String message);
    void onError(String message);
    void onCancel(String message);
}
