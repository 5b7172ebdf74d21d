package com.support;

/**
 * Holds the app id that AdSdkManager.init reads from the config store (with its three-character wrapping taken off)
 * when the update config shows its close button.
 */
public class AppHelper {

    private static String appId = "";

    public static void init(String id) {
        appId = id == null ? "" : id;
    }
}
