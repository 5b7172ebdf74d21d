package com.app.view;

/**
 * Stand-in for the push-response side of the app's native ad-mediation library (com.app.view.ResponseManager), whose
 * .so is not part of the tree: AdSdkManager.setPushListener hands it a listener. No native core runs here, so the
 * listener is kept and never answered.
 */
public final class ResponseManager {

    /** The listener of the native core's push responses; no file shows its members. */
    public interface ResponseListener {
    }

    private static ResponseListener listener;

    private ResponseManager() {
    }

    public static void setResponseListener(ResponseListener l) {
        listener = l;
    }
}
