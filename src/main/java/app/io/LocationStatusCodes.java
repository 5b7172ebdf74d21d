/*
 * Gives location status codes, built on FlagBase, a zero default value.
 */
package app.io;

public final class LocationStatusCodes extends FlagBase {
  public static final int DEFAULT_VALUE = 0;
}
