package com.alrorix.nativebridge;

/**
 * Stand-in for the response side of the app's native ad-mediation library (com.alrorix.nativebridge), whose .so is
 * not part of the tree: AdSdkManager.registerCallback hands it the listener of the native core's responses. No native
 * core runs here, so the listener is kept and never answered.
 */
public final class NativeBridge {

    /** The listener of the native core's responses; no file shows its members. */
    public interface ResponseListener {
    }

    private static ResponseListener listener;

    private NativeBridge() {
    }

    public static void setListener(ResponseListener l) {
        listener = l;
    }
}
