/*
 * Keeps a per-day show count in one JSON record that is read and written through PreferenceUtils.
 * recordShow reads the record and parses it into a new instance. It then either increments the
 * count or restarts it at 1 with the current time, and writes the record back. getShowCount reads
 * the same record and reports the count only while its stored time falls on the same formatted
 * date as now. Both methods rely on isSameDay and the shared dateFormat, and no state is kept
 * between calls except the stored record.
 */
package com.kwad.components.ad.interstitial.counter;

import android.content.Context;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class DailyShowCount extends com.kwad.sdk.core.response.model.ParsableModel {

    /**
     * Shared by every isSameDay call; two times count as the same day exactly when this format
     * renders them to equal strings.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeToString(new byte[]{}, 59));

    /**
     * -1 marks that no show is recorded; isSameDay rejects any value not above 0, so this default
     * never matches today.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String record = PreferenceUtils.getDailyShowCountJson();
        DailyShowCount dailyShowCount = new DailyShowCount();
        // No stored record yet, so this first show starts the count at 1 without any parsing.
        if (TextUtils.isEmpty(record)) {
            dailyShowCount.showCount = 1;
            dailyShowCount.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyShowCountJson(context, dailyShowCount.toJson().toString());
            return;
        }
        try {
            JSONObject json = new JSONObject(record);
            dailyShowCount.parseJson(json);
            // 判断是否在同一天
            if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                // Same day: lastShowTime is left at the day's first show, and only the counter
                // changes.
                dailyShowCount.showCount ++;
            } else {
                // A different date, or a stored time of 0 or below, restarts the count. For
                // example, a count of 5 stamped yesterday becomes 1 stamped now.
                dailyShowCount.showCount = 1;
                dailyShowCount.lastShowTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDailyShowCountJson(context, dailyShowCount.toJson().toString());
        } catch (Exception e) {
            // A malformed record is only logged; nothing is saved, so this show goes uncounted.
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long timeStamp1, long timeStamp2) {
        // Timestamps of 0 or below, such as the -1 default, always give false.
        if (timeStamp1 > 0 && timeStamp2 > 0) {
            try {
                String date1 = dateFormat.format(new Date(timeStamp1));
                String date2 = dateFormat.format(new Date(timeStamp2));
                return date1.equals(date2);
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
        return false;
    }

    /**
     * Returns 0 when there is no record, when it cannot be parsed, or when its time is on another
     * date; a stale count reads as 0 but is not cleared from storage.
     */
    public static int getShowCount() {
        int ret = 0;
        String record = PreferenceUtils.getDailyShowCountJson();
        if (TextUtils.isEmpty(record)) {
            ret = 0;
        } else {
            DailyShowCount dailyShowCount = new DailyShowCount();
            try {
                JSONObject json = new JSONObject(record);
                dailyShowCount.parseJson(json);
                if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                    ret = dailyShowCount.showCount;
                } else {
                    ret = 0;
                }
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                ret = 0;
            }
        }
        return ret;
    }
}
