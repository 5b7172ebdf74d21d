package ad.sdk.cache.util;

import java.util.LinkedHashMap;
import java.util.Map;

import ad.cache.manager.AdItem;

/** Records the native ads that loaded: the last one of each slot key. */
public final class NativeAdRecorder {

    private static final Map<String, AdItem> loaded = new LinkedHashMap<>();

    private NativeAdRecorder() {
    }

    public static synchronized void record(AdItem adItem) {
        loaded.put(adItem.getKey(), adItem);
    }
}
