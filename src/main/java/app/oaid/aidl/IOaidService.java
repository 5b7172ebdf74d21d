/*
 * Declares a Binder interface for registering and unregistering a callback with a remote service,
 * plus a client proxy that turns each call into Parcels. Proxy2 wraps the remote IBinder. For each
 * call it writes the interface token and the callback binder, then sends a transaction that waits
 * for the reply. readException then rethrows any exception the remote side reported. Both Parcels
 * are recycled in finally, so they go back to the pool even when transact or readException throws.
 */
package app.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    /**
     * 注册回调
     * @param callback 回调
     */
    void registerCallback(IOaidCallback callback) throws RemoteException;
    /**
     * 取消注册回调
     * @param callback 回调
     */
    void unregisterCallback(IOaidCallback callback) throws RemoteException;
    abstract class Stub extends Binder implements IOaidService {
        public static final int DEFAULT_CODE = 0;

        public static class Proxy2 implements IOaidService {
            public IBinder remote;
            public Proxy2( IBinder remote ){ this.remote = remote ;}
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            @Override
            public void registerCallback(IOaidCallback callback) throws RemoteException {
                Parcel pointers = Parcel.obtain();
                Parcel result = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks, or the remote
                    // side rejects the call.
                    pointers.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A callback that is not an IOaidCallback.Stub fails here with
                    // ClassCastException, and null is sent as a null binder.
                    pointers.writeStrongBinder(callback != null?(IOaidCallback.Stub) callback:null);
                    // Transaction code 3 selects registration on the remote side, and flag 0 makes
                    // the call wait for the reply.
                    if(!remote.transact(3, pointers, result, 0)) {
                        int unusedCode = IOaidService.Stub.DEFAULT_CODE;
                    }
                    result.readException();
                } finally {
                    result.recycle();
                    pointers.recycle();
                }
            }
            @Override
            public void unregisterCallback(IOaidCallback callback) throws RemoteException {
                Parcel pointers = Parcel.obtain();
                Parcel result = Parcel.obtain();
                try {
                    pointers.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    pointers.writeStrongBinder(callback != null ? ( IOaidCallback.Stub ) callback:null);
                    // Transaction code 2 selects unregistration, with the same token, binder and
                    // reply handling as registration.
                    if(!remote.transact(2,pointers, result,0)) {
                        int unusedCode = IOaidService.Stub.DEFAULT_CODE;
                    }
                    result.readException();
                } finally {
                    result.recycle();
                    pointers.recycle();
                }
            }
        }
    }
}
