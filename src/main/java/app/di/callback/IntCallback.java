/*
 * Single-method listener handing back one primitive int result value.
 */
package app.di.callback;

public interface IntCallback {
    void onResult(int value);
}
