/*
 * Holds one mutable static timestamp that any class may read or write; it starts at zero.
 */
package app.location.tracker;

public final class TimeHolder {

    public static long startTime;

}
