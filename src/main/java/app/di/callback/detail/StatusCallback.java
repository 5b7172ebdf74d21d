/*
 * Reports a status as an int code plus description, or an error string.
 */
package app.di.callback.detail;

public interface StatusCallback {
    void onStatus(int code, String description);

    void onError(String error);
}
