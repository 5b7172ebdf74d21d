/*
 * Names the integer type codes, running from TYPE_NONE as 0 up to TYPE_FIVE as 5.
 */
package app.constants;

public class Flags {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
}
