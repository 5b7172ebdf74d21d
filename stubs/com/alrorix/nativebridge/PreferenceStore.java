package com.alrorix.nativebridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the preference store of the app's native ad-mediation library (com.alrorix.nativebridge), whose .so is
 * not part of the tree: app.feed.XmlFeedParser hands it a feed item's url and id (eBSzr). Here the pairs are kept in
 * memory, url to id.
 */
public final class PreferenceStore {

    private static final Map<String, String> values = new HashMap<>();

    private PreferenceStore() {
    }

    public static void eBSzr(String url, String id) {
        values.put(url, id);
    }
}
