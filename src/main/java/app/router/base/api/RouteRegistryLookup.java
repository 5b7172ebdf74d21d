/*
 * Static entry points: getContext returns the Application kept in AppState, which is null until
 * setApplication runs. loggerFor wraps a non-null class in a FragmentFactoryHolder and throws a
 * RuntimeException on null, and fromUri builds a DeepLinkRequest.
 */
package app.router.base.api;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;

import app.cache.AppState;
import app.base.events.DeepLinkRequest;
import app.router.base.factory.FragmentFactoryHolder;

public class RouteRegistryLookup {
    public static Application getContext() {
        return AppState.application;
    }

    @NonNull
    public static <T> FragmentFactoryHolder<T> loggerFor(Class<T> cls) {
        if (cls == null) {
            throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 30));
        }
        return new FragmentFactoryHolder<>(cls);
    }

    @NonNull
    public static DeepLinkRequest fromUri(String str) {
        // A null string maps to Uri.EMPTY rather than being parsed.
        return new DeepLinkRequest(str == null ? Uri.EMPTY : Uri.parse(str));
    }
}
