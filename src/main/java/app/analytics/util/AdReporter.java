/*
 * Sends analytics events through the sender held in ServiceLocator.clockProvider, and does nothing
 * when that field is null. Event names and map keys come from decoded strings. report adds the ad
 * id to a map the caller supplies. reportStatus builds a new map holding the status and a 0/1
 * flag.
 */
package app.analytics.util;

import android.content.Context;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.di.ServiceLocator;
import com.app.view.NativeCore;
import com.nativedecode.NativeDecoder;

import java.util.HashMap;

public class AdReporter {
    public static void report(Context context, String adId, HashMap<String, String> params) {
        if(null != ServiceLocator.clockProvider) {
            // The caller's map is changed in place, so the ad id entry stays in it after this call
            // returns.
            params.put(Base64Decoder.decode(new byte[]{},97), adId);
            ServiceLocator.clockProvider.sendEvent(context, Base64Decoder.decode(new byte[]{},11), params);
        }
    }

    public static void reportStatus(Context context, String status) {
        int result = 0;
        if(NativeCore.checkString(status)) {
            // The flag is sent as "1" when NativeCore.checkString returns true for the status, and
            // as "0" otherwise.
            result = 1;
        }

        if(null != ServiceLocator.clockProvider) {
            HashMap<String, String> params = new HashMap<>();
            params.put(NativeDecoder.decodeToString(new byte[]{},47), status);
            params.put(Base64Decoder.decode(new byte[]{},31), result + "");
            ServiceLocator.clockProvider.sendEvent(context, NativeDecoder.decodeToString(new byte[]{},159), params);
        }
    }
}
