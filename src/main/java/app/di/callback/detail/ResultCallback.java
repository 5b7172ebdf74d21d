/*
 * Delivers name, package and version, or a failure code with a message.
 */
package app.di.callback.detail;

public interface ResultCallback {
    void onResult(String name, String packageName, String version);

    void onFailure(int errorCode, String errorMessage);
}
