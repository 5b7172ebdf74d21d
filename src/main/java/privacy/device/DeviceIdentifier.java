/*
 * Produces a device identifier and keeps it both in the session key-value store and in a static
 * cache. getDeviceId returns the stored value, and only when that is empty does it query telephony
 * through readDeviceId and readImei. Whatever comes back is persisted, even an empty string. Each
 * failure path returns an empty string instead of throwing.
 */
package privacy.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import app.base.ui2.AppHolder;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;
import app.user.session.SessionManager;

public final class DeviceIdentifier {
    public static final privacy.device.DeviceIdentifier INSTANCE = new privacy.device.DeviceIdentifier();
    private static String cachedId = "";

    private DeviceIdentifier() {
    }

    private final String loadCachedId() {
        // Besides returning the stored value, this call also refreshes cachedId, and it turns a
        // null from the store into "".
        String string = SessionManager.INSTANCE.getMmkv().getString(NativeDecoder.decodeToString(new byte[]{},  91), "");
        if (string == null) {
            string = "";
        }
        cachedId = string;
        return string;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private final String readImei(Context context) {
        if (context == null) {
            return "";
        }
        Log2.Logger2 logger;
        String message;
        try {
            // Any Exception or Error from the service lookup or the telephony calls is caught,
            // logged at verbose level, and turned into "".
            Object systemService = context.getSystemService(Base64Decoder.decode(new byte[]{},  132));
            if (systemService == null) {
                throw new NullPointerException(NativeDecoder.decodeToString(new byte[]{},  177));
            }
            TelephonyManager manager = (TelephonyManager) systemService;
            String imei = manager.getImei();
            // fall back to the MEID when no IMEI is available
            return TextUtils.isEmpty(imei) ? manager.getMeid() : imei;
        } catch (Exception e) {
            logger = SessionManager.INSTANCE.getLogger();
            message = e.getMessage();
        } catch (Error e) {
            logger = SessionManager.INSTANCE.getLogger();
            message = e.getMessage();
        }
        logger.verbose(message);
        return "";
    }

    private final String readDeviceId(Context context) {
        Log2.Logger2 logger;
        String message;
        // On API 29 and later no read is attempted and only a trace message is logged. Below that,
        // the telephony read runs only when the permission check returns 0, the platform's granted
        // value.
        if (Build.VERSION.SDK_INT >= 29) {
            logger = SessionManager.INSTANCE.getLogger();
            message = Base64Decoder.decode(new byte[]{},  185);
        } else if (context == null) {
            return "";
        } else {
            if (context.checkSelfPermission(NativeDecoder.decodeToString(new byte[]{},  12)) == 0) {
                return readImei(context);
            }
            logger = SessionManager.INSTANCE.getLogger();
            message = NativeDecoder.decodeToString(new byte[]{},  116);
        }
        logger.trace(message);
        return "";
    }

    private final void saveDeviceId(String deviceId) {
        SessionManager.INSTANCE.getMmkv().putString(Base64Decoder.decode(new byte[]{},37), deviceId);
        cachedId = deviceId;
    }

    public final String getDeviceId() {
        // An empty result is saved too, so a device with no readable ID is queried again on every
        // call. The final load returns the value just stored.
        if (loadCachedId().length() == 0) {
            String readDeviceId = readDeviceId(AppHolder.INSTANCE.getApplication());
            if (readDeviceId == null) {
                readDeviceId = "";
            }
            saveDeviceId(readDeviceId);
        }
        return loadCachedId();
    }
}
