/*
 * Single no-argument onFinish notification, with no result or error data.
 */
package app.di.callback;

public interface ErrorFinishCallback {
    void onFinish();
}
