/*
 * Holds two int values set once in the constructor; with no setters, a pair never changes after it
 * is built.
 */
package app.analytics.util;

public class IntPair {
    private int first;
    private int second;

    /**
     * constructor
     */
    public IntPair(int f, int s) {
        first = f;
        second = s;
    }

    /**
     * getFirst
     */
    public int getFirst() {
        return first;
    }

    /**
     * getSecond
     */
    public int getSecond() {
        return second;
    }
}
