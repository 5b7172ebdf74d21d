package app.ads.splash3;

import android.net.Uri;
import android.util.SparseArray;

import java.util.HashMap;

import ad.cache.manager.AdItem;

/**
 * What a GDT ad brought at its load (the app download info url and its price), kept under the ad's id until the ad is
 * exposed, then reported once on the ad request.
 */
public class StatsReporter {

    private static final SparseArray<String[]> records = new SparseArray<>();

    /** The SDK key of each app package whose ads the app's click handler supports; nothing in the tree adds one. */
    public static final HashMap<String, String> keyMap = new HashMap<>();

    /** The host named by an ad's app info url ("" when there is none). */
    public static String extractDomain(String url) {
        if (url == null || url.isEmpty()) return "";
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static synchronized void recordEvent(AdItem item, String url, String price) {
        if (item == null) return;
        records.put(item.getId(), new String[]{url, price});
    }

    public static synchronized void flushRecords(AdItem item) {
        if (item == null) return;
        String[] record = records.get(item.getId());
        if (record == null) return;
        records.remove(item.getId());
        item.reportEvent(record[0], record[1]);
    }
}
