/*
 * Reports start, pause and resume with a URL, or an error message.
 */
package app.di.callback;

public interface StringPairCallback {
    void onStart(String url);
    void onPause(String url);
    void onError(String message);
    void onResume(String url);
}
