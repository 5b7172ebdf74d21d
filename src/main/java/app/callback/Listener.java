/*
 * Callback pair that reports an item of type T as either selected or cancelled.
 */
package app.callback;

public interface Listener<T> {
    void onItemCancelled(T t);

    void onItemSelected(T t);
}
