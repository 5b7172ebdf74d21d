package app.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback that IOaidService's proxy registers with the device's OAID service: a Binder of its own, handed over
 * as the callback's Stub.
 */
public interface IOaidCallback extends IInterface {
    abstract class Stub extends Binder implements IOaidCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
