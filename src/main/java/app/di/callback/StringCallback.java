/*
 * Reports success with an info string or failure with an error string.
 */
package app.di.callback;

public interface StringCallback {
    void onSuccess(String info);
    void onFailure(String error);
}
