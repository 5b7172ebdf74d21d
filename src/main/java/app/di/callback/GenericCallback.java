/*
 * Generic single-method listener handing back one result of type T.
 */
package app.di.callback;

public interface GenericCallback<T> {
    void onResult(T result);
}
