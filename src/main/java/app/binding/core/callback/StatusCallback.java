/*
 * Reports whether an operation succeeded, together with a message.
 */
package app.binding.core.callback;

public interface StatusCallback {
    void onStatusChanged(boolean success, String message);
}
