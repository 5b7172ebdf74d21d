/*
 * Callback that receives a file path and its ad data string.
 */
package app.sync;

public interface PairCallback {
    void onResult(String filePath, String adData);
}
