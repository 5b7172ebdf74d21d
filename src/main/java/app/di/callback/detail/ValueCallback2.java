/*
 * Delivers one value of type T, or an error described by a string.
 */
package app.di.callback.detail;

public interface ValueCallback2<T> {
    void onValue(T value);

    void onError(String error);
}
