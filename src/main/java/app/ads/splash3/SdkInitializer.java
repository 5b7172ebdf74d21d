/*
 * Starts the ad SDK once per process. On the first call with a non-null application id, initialize
 * logs its inputs and sets up the SDK against the AdManager's application. It then starts the SDK
 * with a listener that only logs, switches on multi-process mode and changes the hostname verifier
 * of Apache's default SSLSocketFactory.
 */
package app.ads.splash3;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.adsdk.comm.managers.GDTAdSdk;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdManager;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SdkInitializer {
    /**
     * This process-wide guard is set only after a non-null id has gone through the whole setup.
     */
    private static boolean initialized = false;

    public static void initialize(String applicationId) {
        StringBuilder builder = new StringBuilder();
        String msg = StringHelpers.decodeAndAppend(new byte[]{},
                146, builder, applicationId);
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{},
                144), msg);

        String msg2 = Base64Decoder.decode(new byte[]{}, 237) + initialized;
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 147), msg2);

        if (!initialized) {
            // A null id leaves the guard false, so a later call with a real id still runs the
            // setup.
            if (applicationId != null) {
                GDTAdSdk.initWithoutStart(AdManager.getInstance3().getApplication(), applicationId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{},
                                22),
                                Base64Decoder.decode(new byte[]{},
                                        17));
                    }

                    @Override
                    public void onStartFailed(Exception e) {
                        AppLogger.debugError(NativeDecoder.decodeToString(new byte[]{}, 230),
                                Base64Decoder.decode(new byte[]{},
                                110), e);
                    }
                });
                MultiProcessFlag.setMultiProcess(true);
                SSLSocketFactory.getSocketFactory()
                        .setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                // The guard is set right after start() returns, without waiting for the listener.
                // As a result, a start that later fails is not retried by further calls.
                initialized = true;
            }

        }
    }


}
