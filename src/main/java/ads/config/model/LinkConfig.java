/*
 * Holds link settings whose fields are bound to JSON keys through Gson SerializedName. The
 * no-argument constructor sets the defaults: both URLs start empty, and openDelay is decoded by
 * NativeDecoder. Gson can overwrite these final fields reflectively.
 */
package ads.config.model;

import com.nativedecode.NativeDecoder;

public final class LinkConfig {
    @com.google.gson.annotations.SerializedName("lotteUrl")
    private final String lotteUrl;

    @com.google.gson.annotations.SerializedName("deepLinkUrl")
    private final String deepLinkUrl;

    @com.google.gson.annotations.SerializedName("openDelay")
    private final String openDelay;


    public LinkConfig() {
        lotteUrl = "";
        deepLinkUrl = "";
        // The only default that is not a literal, decoded each time an instance is built.
        openDelay = NativeDecoder.decodeToString(new byte[]{-80}, 132);
    }

    public final String getLotteUrl() {
        return this.lotteUrl;
    }

    public final String getOpenDelay() {
        return this.openDelay;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

}
