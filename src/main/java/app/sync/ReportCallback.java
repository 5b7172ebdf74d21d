/*
 * Callback that receives a single string result when an operation finishes.
 */
package app.sync;

public interface ReportCallback {
    void onResult(String result);
}
