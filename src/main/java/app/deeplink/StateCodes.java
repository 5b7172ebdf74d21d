/*
 * Integer state codes from zero to five. STATE_NONE and STATE_FIVE are assigned in the static
 * initializer, so unlike the others they are not compile-time constants and are read from the
 * class at runtime.
 */
package app.deeplink;

public class StateCodes {
    public static final int STATE_NONE;

    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;

    public static final int STATE_THREE = 3;

    public static final int STATE_FOUR = 4;

    /**
     * 状态5
     */
    public static final int STATE_FIVE;

    static {
        STATE_NONE = 0;
        STATE_FIVE = 5;
    }
}
