/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package app.base.config;

public interface ConfigTag {
}
