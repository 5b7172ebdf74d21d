/*
 * Single-method listener asked to retry, passing along one int value.
 */
package app.di.callback;

public interface RetryCallback {
    void onRetry(int value);
}
