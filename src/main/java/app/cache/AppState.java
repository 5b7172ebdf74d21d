/*
 * Holds the process-wide Application and whether it is debuggable. setApplication ignores null,
 * computes and logs the debuggable flag only while no Application is stored, then keeps the newest
 * instance.
 */
package app.cache;

import android.app.Application;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class AppState {
    public static Application application;
    public static boolean debuggable;

    public static void setApplication(Application newApp) {
        if (newApp != null) {
            if (application == null) {
                try {
                    // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; if reading the flags throws,
                    // debuggable keeps its previous value.
                    debuggable = (newApp.getApplicationInfo().flags & 2) != 0;
                } catch (Exception ignored) {
                }
                Log.d(NativeDecoder.decodeToString(new byte[]{}, 54), Base64Decoder.decode(new byte[]{}, 243) + debuggable);
            }
            application = newApp;
        }
    }
}
