/*
 * Reads one integer field from the raw JSON held by the ad SDK's remote configuration, logging the
 * JSON and the value it finds, and returns 0 whenever the config manager is null, the JSON is
 * empty or fails to parse, or the field is absent.
 */
package app.ads.selection;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import app.ads.core.manager.AdSdkManager;
import app.feed.RemoteConfig;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public class CachedConfigReader {

    private static final String configKey = Base64Decoder.decode(new byte[]{}, 113);

    public static int loadStoredValue() {
        RemoteConfig configManager = AdSdkManager.getInstance2().getConfigManager();
        int out = 0;

        if (configManager != null) {
            String json = configManager.getRawJson();
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 255),
                    NativeDecoder.decodeToString(new byte[]{}, 222) + json);

            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject root = new JSONObject(json);
                    // optInt gives 0 when the key is missing or its value cannot be read as a
                    // number, so an absent field and a stored zero look the same to callers.
                    out = root.optInt(Base64Decoder.decode(new byte[]{}, 77));
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 231),
                            Base64Decoder.decode(new byte[]{}, 128) + out);
                } catch (Exception e) {
                    // A parse failure leaves out at its initial 0.
                    e.printStackTrace();
                }
            }
        }


        return out;
    }

}
