/*
 * Lets callers register and unregister listeners of any object type.
 */
package app.base.ui2;

public interface ListenerRegistry {
  void addListener(Object listener);
  void removeListener(Object listener);
}
