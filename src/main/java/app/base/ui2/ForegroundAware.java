/*
 * Declares two boolean queries: whether something is attached and whether it is foreground.
 */
package app.base.ui2;

public interface ForegroundAware {
  boolean isAttached();
  boolean isForeground();
}
