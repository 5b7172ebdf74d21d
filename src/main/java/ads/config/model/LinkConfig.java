package ads.config.model;

import com.nativedecode.NativeDecoder;

public final class LinkConfig {
    @app.serialization.FieldAlias("lotteUrl")
    private final String lotteUrl;

    @app.serialization.FieldAlias("deepLinkUrl")
    private final String deepLinkUrl;

    @app.serialization.FieldAlias("openDelay")
    private final String openDelay;


    public LinkConfig() {
        lotteUrl = "";
        deepLinkUrl = "";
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
