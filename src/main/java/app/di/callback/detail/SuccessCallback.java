/*
 * Signals bare success, or a failure with an int code and a message.
 */
package app.di.callback.detail;

public interface SuccessCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
