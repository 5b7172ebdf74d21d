/*
 * Reports either a cancellation or an error carrying a text message.
 */
package app.di.callback;

public interface ErrorCallback {
    void onCancel();
    void onError(String message);
}
