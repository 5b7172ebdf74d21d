/*
 * Counts impressions per day in one JSON record that is read and written through PreferenceUtils.
 * recordShow parses the stored record into a new instance. It then increments showCount on the
 * same formatted date, or restarts it at 1 with the current time, and saves the record.
 * getShowCount returns the count only while the stored time is on the current formatted date, and
 * otherwise returns 0. Both methods depend on isSameDay, which uses the shared dateFormat.
 */
package com.kwad.components.ad.interstitial.impression;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

@KsJson
public class DailyImpressionCount extends com.kwad.sdk.core.response.model.ParsableModel {

    /**
     * The same-day test compares two times as strings formatted by this shared instance.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(Base64Decoder.decode(new byte[]{}, 99));

    /**
     * Stays -1 until an impression is stored; isSameDay treats it as belonging to no day.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String record = PreferenceUtils.getDailyImpressionCountJson();
        DailyImpressionCount dailyImpressionCount = new DailyImpressionCount();
        // Empty record: the first impression starts at 1 and is saved without any parsing.
        if (TextUtils.isEmpty(record)) {
            dailyImpressionCount.showCount = 1;
            dailyImpressionCount.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyImpressionCountJson(context, dailyImpressionCount.toJson().toString());
            return;
        }
        try {
            JSONObject json = new JSONObject(record);
            dailyImpressionCount.parseJson(json);
            // 判断是否在同一天
            if (isSameDay(dailyImpressionCount.lastShowTime, System.currentTimeMillis())) {
                // lastShowTime is not advanced, so it stays at the day's first impression.
                dailyImpressionCount.showCount ++;
            } else {
                // A new date or an unusable stored time restarts the count. For example, a count
                // of 7 stamped yesterday becomes 1 stamped now.
                dailyImpressionCount.showCount = 1;
                dailyImpressionCount.lastShowTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDailyImpressionCountJson(context, dailyImpressionCount.toJson().toString());
        } catch (Exception e) {
            // A bad record is logged and left as it is, so this impression goes uncounted, and
            // getShowCount returns 0 for that record too.
            Logger2.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long timeStamp1, long timeStamp2) {
        // Times of 0 or below, including the -1 default, skip formatting and give false.
        if (timeStamp1 > 0 && timeStamp2 > 0) {
            try {
                String date1 = dateFormat.format(new Date(timeStamp1));
                String date2 = dateFormat.format(new Date(timeStamp2));
                return date1.equals(date2);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * Zero covers no record, a parse failure and a record from another date; the stored count is
     * never reset here.
     */
    public static int getShowCount() {
        int ret = 0;
        String record = PreferenceUtils.getDailyImpressionCountJson();
        if (TextUtils.isEmpty(record)) {
            ret = 0;
        } else {
            DailyImpressionCount dailyImpressionCount = new DailyImpressionCount();
            try {
                JSONObject json = new JSONObject(record);
                dailyImpressionCount.parseJson(json);
                if (isSameDay(dailyImpressionCount.lastShowTime, System.currentTimeMillis())) {
                    ret = dailyImpressionCount.showCount;
                } else {
                    ret = 0;
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
                ret = 0;
            }
        }
        return ret;
    }
}
