/*
 * Receives app download callbacks from the ad SDK and writes debug log lines for failed, paused
 * and finished downloads, while idle, active and installed events do nothing.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import app.analytics.util.AppLogger;
import app.codec.helpers.StringHelpers;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

public class AppDownloadLogger implements TTAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long downloadedBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long downloadedBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        // One builder holds the whole message: a decoded prefix plus the app name, then a decoded
        // separator and the file name.
        StringHelpers.appendDecodedString(new byte[0], 203, builder, appName);
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, builder.append(NativeDecoder.decodeToString(new byte[0], 57)).append(fileName).toString());
    }

    @Override
    public void onDownloadPaused(long totalBytes, long downloadedBytes, String fileName, String appName) {
        // Paused downloads log only a fixed decoded text, without the app or file name.
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[0], 180));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        // Same message layout as the failure case, but sent through logDebug instead of
        // debugMessage.
        StringHelpers.appendDecodedString(new byte[0], 170, builder, appName);
        AppLogger.logDebug(HeadlineAdAdapter.TAG, builder.append(NativeDecoder.decodeToString(new byte[0], 200)).append(fileName).toString());
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
