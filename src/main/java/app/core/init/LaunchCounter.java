/*
 * Counts app launches and keeps a timestamp, both stored in PrefsStore under keys supplied by
 * AppConfig. recordLaunch reads the current pair through loadState, writes the count plus one, and
 * writes the current time only under a three-second condition. LaunchState is an immutable
 * count-and-time pair with component accessors, copy helpers and field-based equality.
 */
package app.core.init;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.common.lib.config.keys.AppConfig;
import app.cache.room.PrefsStore;

public final class LaunchCounter {

    public static final LaunchCounter INSTANCE = new LaunchCounter();

    /**
     * Both keys are read once, when the class initializes, and are not looked up again.
     */
    private static final String countKey = AppConfig.INSTANCE.getLaunchCountKey();

    private static final String timeKey = AppConfig.INSTANCE.getTimestampKey();

    private LaunchCounter() {

    }

    public final void recordLaunch() {
        // On a fresh store the state is (0, 0), so the first call writes a count of 1.
        LaunchState state = loadState();

        final int newCount = state.getCount() + 1;

        // The count is written before the time check, so it goes up on every call whatever the
        // timestamp is.
        final PrefsStore prefs = PrefsStore.INSTANCE;
        prefs.putInt(countKey, newCount);
        // The stored time is refreshed only when none is set or it is less than three seconds old.
        if (state.getTimestamp() < 3000L || Math.abs(System.currentTimeMillis() - state.getTimestamp()) < 3000L) {
            prefs.putLong(timeKey, System.currentTimeMillis());
        }
    }

    /**
     * Missing keys default to 0 and 0L, which the checks below treat as a first launch with no
     * stored time.
     */
    public final LaunchState loadState() {
        final PrefsStore prefs = PrefsStore.INSTANCE;
        int count2 = prefs.getInt(countKey, 0);
        long ts2 = prefs.getLong(timeKey, 0L);
        return new LaunchState(count2, ts2);
    }

    public static final class LaunchState {

        private final int count;

        private final long time;

        public LaunchState(int count2, long ts2) {
            count = count2;
            time = ts2;
        }

        /**
         * True only while the count is zero or below, that is before recordLaunch has ever run.
         */
        public final boolean isNew() {
            return getCount() <= 0;
        }

        /**
         * True from a count of 2 upward, so a count of exactly 1 is neither new nor repeat.
         */
        public final boolean isRepeat() {
            return getCount() > 1;
        }

        /**
         * Uses the same test as recordLaunch. A timestamp of 0 gives true, and a timestamp ten
         * seconds old gives false.
         */
        public final boolean isExpired() {
            final long ts2 = getTimestamp();
            return ts2 < 3000L || Math.abs(System.currentTimeMillis() - ts2) < 3000L;
        }

        public final long getTimestamp() {
            return time;
        }

        public final int getCount() {
            return count;
        }

        /**
         * The component accessors follow the constructor order: component1 returns the count and
         * component2 the timestamp.
         */
        public final long component2() {
            return getTimestamp();
        }

        public final int component1() {
            return getCount();
        }

        public final LaunchState copy(int count, long time) {
            return new LaunchState(count, time);
        }

        /**
         * Mask bit 1 keeps the existing count and bit 2 keeps the existing time. For example, mask
         * 3 yields a copy equal to the original.
         */
        public static LaunchState copy$default(LaunchState state, int count, long time, int mask, Object marker) {
            if ((mask & 1) != 0) {
                count = state.getCount();
            }
            if ((mask & 2) != 0) {
                time = state.getTimestamp();
            }
            return state.copy(count, time);
        }

        @Override
        public String toString() {
            return Base64Decoder.decode(new byte[]{}, 36) + getCount() + Base64Decoder.decode(new byte[]{}, 44) + getTimestamp() + ")";
        }

        @Override
        public int hashCode() {
            // Combines both fields, which matches equals comparing the count and the timestamp.
            return getCount() * 31 + Long.hashCode(getTimestamp());
        }

        @Override
        public boolean equals(Object other) {
            // The same reference gives true, and any non-LaunchState, null included, gives false.
            if (this != other) {
                if (other instanceof LaunchState) {
                    LaunchState state = (LaunchState)other;
                    if (getCount() != state.getCount()) {
                        return false;
                    }

                    if (getTimestamp() != state.getTimestamp()) {
                        return false;
                    }

                }
                else {
                    return false;
                }
            }
            return true;
        }
    }
}
