/*
 * Single-method listener that hands back one string message.
 */
package app.di.callback.detail;

public interface SingleStringCallback {
    void onResult(String message);
}
