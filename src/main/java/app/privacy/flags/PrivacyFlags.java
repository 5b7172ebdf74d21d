/*
 * Holds one process-wide, mutable boolean flag, initially true.
 */
package app.privacy.flags;

public class PrivacyFlags {
    public static boolean enabled = true;
}
