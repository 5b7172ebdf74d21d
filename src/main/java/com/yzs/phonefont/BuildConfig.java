package com.yzs.phonefont;

/** The build's constants that the code reads, as the Android build would write them (versionName of the manifest). */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
