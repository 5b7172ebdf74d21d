/*
 * Listener that receives a single string result when an operation finishes.
 */
package app.sync;

public interface ReportListener {
    void onResult(String result);
}
