/*
 * Six int constants, numbered 0 through 5, with no behaviour of their own.
 */
package app.config4;

public class StatusCodes {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
}
