package app.ads.splash3;

import android.util.SparseArray;

import ad.cache.manager.AdItem;

/**
 * What a GDT ad brought at its load (the app download info url and its price), kept under the ad's id until the ad is
 * exposed, then reported once on the ad request.
 */
public class StatsReporter {

    private static final SparseArray<String[]> records = new SparseArray<>();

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
