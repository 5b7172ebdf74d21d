/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package app.feature.holder;

public interface HolderTag {
}
