/*
 * Default IServiceProxy that does nothing on create, destroy and rebind, and returns a null binder
 * from onBind. Start and unbind are routed back to the hosting service's own superclass handling.
 * Those two need the service to be a BaseProxyService; any other service raises a RuntimeException
 * whose message includes the service.
 */
package com.kwad.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

import app.codec.helpers.StringHelpers;

public abstract class ServiceProxy
        implements IServiceProxy {
    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // A null binder means binding is refused unless a subclass overrides this method.
        return null;
    }

    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }

    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }

    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int i, int i2) {
        if ((service instanceof BaseProxyService)) {
            // The start mode returned is whatever the base service's own handling returns for
            // these flags and start id.
            return ((BaseProxyService) service).superOnStartCommand(intent, i, i2);
        }
        // The message is built from the service's string form.
        StringBuilder builder = new StringBuilder().append(service);
        throw new RuntimeException(StringHelpers.buildMessage(new byte[]{}, 193, builder));
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        if ((service instanceof BaseProxyService)) {
            // The base service's own unbind result decides whether a later rebind is requested.
            return ((BaseProxyService) service).superOnUnbind(intent);
        }
        StringBuilder builder = new StringBuilder().append(service);
        // As in onStartCommand, a service of any other type fails with a message that includes its
        // string form.
        throw new RuntimeException(StringHelpers.finishMessage(new byte[]{}, 52, builder));
    }
}
