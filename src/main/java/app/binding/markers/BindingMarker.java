/*
 * Declares a public interface with no members, so implementing it adds no methods.
 */
package app.binding.markers;

public interface BindingMarker {
}
