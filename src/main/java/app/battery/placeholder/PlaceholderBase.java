/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.battery.placeholder;

public abstract class PlaceholderBase {
}
