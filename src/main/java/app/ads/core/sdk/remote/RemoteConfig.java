package app.ads.core.sdk.remote;

/**
 * The shared defaults of the remote notice (UpdateConfig): the notice style used when the remote config names none
 * (getChannel) and the notice text used when the remote config gives none (getNotice). No file sets them, so they
 * keep their defaults: style 0 and no text.
 */
public class RemoteConfig {

    private static final RemoteConfig shared = new RemoteConfig();

    private int channel = 0;
    private String notice = "";

    public static RemoteConfig getShared() {
        return shared;
    }

    public int getChannel() {
        return channel;
    }

    public String getNotice() {
        return notice;
    }
}
