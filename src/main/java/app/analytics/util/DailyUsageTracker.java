/*
 * Records launch timestamps in KeyValueStore and answers day and elapsed-time questions about
 * them. init must run before the other methods. It reads the stored first and previous launch
 * times, writes now to the store when no first time exists, writes now again, and keeps now as the
 * current launch. The other methods compare these three fields with each other or with the clock.
 * They count either calendar days in the default time zone (isSameDay) or whole 24-hour blocks of
 * milliseconds.
 */
package app.analytics.util;

import com.nativedecode.NativeDecoder;
import app.analytics.base.InstanceRegistry;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.Calendar;

public class DailyUsageTracker extends InstanceRegistry {

    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000.
     */
    private static final int MILLIS_OF_DAY = 86400000;
    private static final String STORE_NAME = Base64Decoder.decode(new byte[]{},132);
    private static final String STORE_FILE = NativeDecoder.decodeToString(new byte[]{},122);

    private long firstLaunchTime;

    private long previousLaunchTime;

    private long currentLaunchTime;

    /**
     * @return the shared DailyUsageTracker
     */
    public static DailyUsageTracker instance() {
        return (DailyUsageTracker) InstanceRegistry.getInstance(DailyUsageTracker.class);
    }

    public void init() {
        long now = System.currentTimeMillis();
        firstLaunchTime = KeyValueStore.getLong2(NativeDecoder.decodeToString(new byte[]{},32), 0);
        // A stored value of 0, the default when nothing is stored, means there is no first launch
        // yet, so this launch becomes the first one.
        if (0 == firstLaunchTime) {
            KeyValueStore.putLong3(Base64Decoder.decode(new byte[]{},36), now);
            firstLaunchTime = now;
        }
        previousLaunchTime = KeyValueStore.getLong2(NativeDecoder.decodeToString(new byte[]{},166), 0);
        if (0 == previousLaunchTime) {
            // With no previous launch stored, the previous launch equals this one, so isNewDay
            // returns false on that run.
            previousLaunchTime = now;
        }
        KeyValueStore.putLong3(NativeDecoder.decodeToString(new byte[]{},118), now);
        currentLaunchTime = now;
    }

    /**
     *
     * @return true if this launch is on a different day than the previous one
     */
    public boolean isNewDay() {
        return !isSameDay(currentLaunchTime, previousLaunchTime);
    }

    public int daysSinceFirstUse(int timeZoneOffsetHour){
        long now = System.currentTimeMillis();
        if(now > firstLaunchTime){
            // Both instants are shifted by the offset before being floored to whole days, so day
            // boundaries fall at midnight in that offset rather than at UTC midnight. For hour 8
            // the shift is 28,800,000 ms.
            int timeZoneOffset = 1000 * 60 * 60 * timeZoneOffsetHour;
            // Example with offset 8: a first launch at 10:00 UTC and now at 17:00 UTC the same day
            // become 18:00 and 01:00 of the next day, giving 1 day even though only 7 hours
            // passed.
            int days = (int)((now + timeZoneOffset)/ MILLIS_OF_DAY - (firstLaunchTime + timeZoneOffset)/ MILLIS_OF_DAY);
            return days;
        }else {
            return 0;
        }
    }

    public boolean isSameDayAsFirstUse() {
        return isSameDay(firstLaunchTime, currentLaunchTime);
    }

    public int elapsedDays() {
        long now = System.currentTimeMillis();
        if (now > firstLaunchTime) {
            // Counts full 24-hour periods regardless of calendar dates, so 47 hours gives 1.
            return (int) ((now - firstLaunchTime) / MILLIS_OF_DAY);
        } else {
            return 0;
        }
    }

    public int daysSinceFirstUseAdjusted() {
        // Uses a fixed offset of 8 hours east of UTC.
        return daysSinceFirstUse(8);
    }

    public boolean isAtLeastOneDayAfterFirstUse() {
        // Compares stored launch times rather than the clock, so the answer does not change during
        // a session.
        return currentLaunchTime - firstLaunchTime >= MILLIS_OF_DAY;
    }

    public int secondsSinceFirstUse(){
        long now = System.currentTimeMillis();
        if (now > firstLaunchTime) {
            int seconds = (int)((now - firstLaunchTime) / 1000);
            return seconds;
        } else {
            return 0;
        }
    }

    public boolean isSameDay(long a, long b) {
        // Equal instants return early without building calendars.
        if (a == b) {
            return true;
        }
        // Calendar.getInstance uses the device's default time zone, so whether two instants share
        // a day depends on that zone.
        Calendar calendarA = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarA.setTimeInMillis(a);
        calendarB.setTimeInMillis(b);
        if (calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
                && calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR)) {
            return true;
        } else {
            return false;
        }
    }

    public int secondsSinceLastLaunch(){
        long now = System.currentTimeMillis();
        // Measured from the launch recorded by init in this session.
        if (now > currentLaunchTime) {
            int seconds = (int)((now - currentLaunchTime) / 1000);
            return seconds;
        } else {
            return 0;
        }
    }

    public long millisSinceFirstUse(){
        long now = System.currentTimeMillis();
        if (now > firstLaunchTime) {
            return now - firstLaunchTime;
        } else {
            return 0;
        }
    }
}
