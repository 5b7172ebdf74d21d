/*
 * Tracks two daily show counts, normal and special, in one shared JSON record held through
 * PreferenceUtils. Each record method parses the stored record into a new instance. On the same
 * day it bumps only its own counter. On a new day it sets its own counter to 1, zeroes the other
 * and stamps the current time, then writes the whole record back. The two getters read the same
 * record and return their counter only while the stored time shares a formatted date with now.
 * Because both kinds share one lastShowTime, a new day seen by either record method resets both
 * counters.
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
public class DailyTypedShowCount extends com.kwad.sdk.core.response.model.ParsableModel {

    /**
     * Shared by every isSameDay call; two times are the same day exactly when this format renders
     * them to equal strings.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeToString(new byte[]{}, 217));

    /**
     * Shared by both counters; -1 means nothing is recorded, and isSameDay never matches it.
     */
    public long lastShowTime = -1;
    public int normalShowCount = 0;
    public int specialShowCount = 0;

    public static void recordNormalShow(Context context) {
        String record = PreferenceUtils.getDailyTypedShowCountJson();
        DailyTypedShowCount dailyShowCount = new DailyTypedShowCount();
        // First show of either kind ever, so the other counter keeps its default of 0.
        if (TextUtils.isEmpty(record)) {
            dailyShowCount.normalShowCount = 1;
            dailyShowCount.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyTypedShowCountJson(context, dailyShowCount.toJson().toString());
            return;
        }
        try {
            JSONObject json = new JSONObject(record);
            dailyShowCount.parseJson(json);
            // 判断是否在同一天
            if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                // Same day: the special counter and lastShowTime are written back exactly as
                // parsed.
                dailyShowCount.normalShowCount ++;
            } else {
                // 如果不是同一天，清空计数并从1开始重新计数
                dailyShowCount.normalShowCount = 1;
                // Needed because lastShowTime moves to today; without it, yesterday's special
                // count would read as today's. For example, normal 3 and special 2 from yesterday
                // become normal 1 and special 0.
                dailyShowCount.specialShowCount = 0;
                dailyShowCount.lastShowTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDailyTypedShowCountJson(context, dailyShowCount.toJson().toString());
        } catch (Exception e) {
            // A bad record is only logged; nothing is saved and this show is not counted.
            Logger2.printStackTraceOnly(e);
        }
    }

    public static void recordSpecialShow(Context context) {
        String record = PreferenceUtils.getDailyTypedShowCountJson();
        DailyTypedShowCount dailyShowCount = new DailyTypedShowCount();
        if (TextUtils.isEmpty(record)) {
            // Mirrors recordNormalShow with the roles of the two counters swapped.
            dailyShowCount.specialShowCount = 1;
            dailyShowCount.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyTypedShowCountJson(context, dailyShowCount.toJson().toString());
            return;
        }
        try {
            JSONObject json = new JSONObject(record);
            dailyShowCount.parseJson(json);
            // 判断是否在同一天
            if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                dailyShowCount.specialShowCount ++;
            } else {
                // 如果不是同一天，清空计数并从1开始重新计数
                dailyShowCount.specialShowCount = 1;
                // Clears the normal counter for the same reason the normal path clears the special
                // one, since both share the new lastShowTime.
                dailyShowCount.normalShowCount = 0;
                dailyShowCount.lastShowTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDailyTypedShowCountJson(context, dailyShowCount.toJson().toString());
        } catch (Exception e) {
            // A parse failure is only logged, and the record stays as it was.
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long timeStamp1, long timeStamp2) {
        // Non-positive times, including the -1 default, never match.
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
     * Returns 0 for no record, an unparsable record, or a record dated on another day; storage is
     * never changed here.
     */
    public static int getNormalShowCount() {
        int ret = 0;
        String record = PreferenceUtils.getDailyTypedShowCountJson();
        if (TextUtils.isEmpty(record)) {
            ret = 0;
        } else {
            DailyTypedShowCount dailyShowCount = new DailyTypedShowCount();
            try {
                JSONObject json = new JSONObject(record);
                dailyShowCount.parseJson(json);
                ret = isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis()) ? dailyShowCount.normalShowCount : 0;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                ret = 0;
            }
        }
        return ret;
    }

    /**
     * Reads the same record as getNormalShowCount; a stale special count reads as 0 even while it
     * is still stored.
     */
    public static int getSpecialShowCount() {
        int ret = 0;
        String record = PreferenceUtils.getDailyTypedShowCountJson();
        if (TextUtils.isEmpty(record)) {
            ret = 0;
        } else {
            DailyTypedShowCount dailyShowCount = new DailyTypedShowCount();
            try {
                JSONObject json = new JSONObject(record);
                dailyShowCount.parseJson(json);
                ret = isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis()) ? dailyShowCount.specialShowCount : 0;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                ret = 0;
            }
        }
        return ret;
    }
}
