/*
 * Runs on a worker thread to deliver attribution or trigger an install report. A non-empty cached
 * attribution string is parsed and passed to the configured attribution callback's onSuccess.
 * Otherwise, if the install flag is not set, it waits 3 seconds, re-reads the device install state
 * and the flag, and asks the logger to send the install only when both are still false.
 */
package analytics.core;

import analytics.core.device.DeviceInfo;
import analytics.core.logging.ErrorLogger;
import analytics.core.logging.ErrorReporter;
import analytics.core.util.ObjectChecks;
import analytics.core.util.tools.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributionLoader implements Runnable {

    public final AnalyticsLogger callback;

    public AttributionLoader(AnalyticsLogger callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run() {
        // The empty default makes a missing key fall into the install branch.
        String val = PrefsStore.getString("attribution_cache", "");
        if (ObjectChecks.isNotEmpty(val)) {
            SdkCore instance = SdkCore.SingletonHolder.instance;
            // This local shadows the field; the sendInstall call below uses the field.
            ResponseCallback callback = instance.config.attributionCallback;
            try {
                JSONObject payload = new JSONObject(val);
                // Malformed cached JSON is only logged, and onSuccess is not called.
                callback.onSuccess(payload);
            } catch (JSONException error) {
                ErrorReporter reporter = SdkCore.SingletonHolder.instance.getErrorReporter();
                ((ErrorLogger) reporter).log(error);
            }
        } else {
            String installKey = "install_send";
            boolean isSent = PrefsStore.getBoolean(installKey, false);

            if (!isSent) {
                // 等待3秒后再次确认安装事件是否已发送
                try {
                    long delay = 3000L;
                    // Blocks the running thread for 3 seconds.
                    Thread.sleep(delay);
                    boolean isInstalled = DeviceInfo.SingletonHolder.instance.isInstalled();
                    // The flag is read again after the sleep so that a send recorded meanwhile
                    // prevents a second one.
                    boolean hasReported = PrefsStore.getBoolean(installKey, false);

                    if (!isInstalled) {
                        if (!hasReported) {
                            callback.sendInstall();
                        }
                    }
                } catch (InterruptedException error) {
                    ErrorReporter reporter = SdkCore.SingletonHolder.instance.getErrorReporter();
                    ((ErrorLogger) reporter).log(error);
                }
            }
        }
    }
}
