/*
 * Empty type passed as ResultImpl's last constructor argument, which ignores it.
 */
package ad.valueset;

public class EmptyMarker {
}
