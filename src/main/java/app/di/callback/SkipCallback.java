/*
 * Single no-argument onFinish notification; it carries no result or status.
 */
package app.di.callback;

public interface SkipCallback {
    void onFinish();
}
