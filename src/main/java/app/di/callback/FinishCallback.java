/*
 * One-method listener invoked with no arguments when some work finishes.
 */
package app.di.callback;

public interface FinishCallback {
    void onFinish();
}
