/*
 * Single no-argument onFinish notification for a completed operation's listener.
 */
package app.di.callback;

public interface CompleteCallback {
    void onFinish();
}
