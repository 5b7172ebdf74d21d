/*
 * Holder for one view ID constant that is set in a static initializer. The class cannot be
 * instantiated.
 */
package app.deeplink;

public final class IdRes2 {
    public static final int VIEW_ID;

    private IdRes2() {}

    static {
        VIEW_ID = 2131298007;
    }
}
