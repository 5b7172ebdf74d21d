package app.util;

/** The reporting core's clock mark: the time (ms) its config was last reset (ConfigCache.recordTimestamp). */
public class Counter {
    private static final Counter instance = new Counter();
    public long value;

    public static Counter getInstance() {
        return instance;
    }
}
