/*
 * Gives location mode codes, built on FlagBase, a zero starting value.
 */
package app.io;

public final class LocationModeCodes extends FlagBase {
  public static final int INITIAL_VALUE = 0;
}
