/*
 * Single no-argument onFinish notification, carrying no result or error data.
 */
package app.di.callback;

public interface CancelCallback {
    void onFinish();
}
