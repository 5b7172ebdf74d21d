package ad.sdk.base.common.util;

/**
 * The cipher of the ad loader's activity config. The tree holds neither the cipher nor its key (the file's name is a
 * hidden string too), so the config is read as the plain JSON text it is stored as.
 */
public final class ConfigCipher {

    private ConfigCipher() {
    }

    public static String decrypt(String text) {
        return text == null ? "" : text;
    }
}
