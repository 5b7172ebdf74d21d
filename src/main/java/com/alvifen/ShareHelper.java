package com.alvifen;

/**
 * Keeps the share listener that AdSdkManager.setShareListener hands on. No file shows what a share reports, so the
 * listener has no members and is not called.
 */
public class ShareHelper {

    /** The listener of a share; no file shows its members. */
    public interface ShareListener {
    }

    private static ShareListener listener;

    public static void setListener(ShareListener l) {
        listener = l;
    }
}
