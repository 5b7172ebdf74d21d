/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package app.feature.extension;

public interface ExtensionTag {
}
