/*
 * Single predicate that a caller queries to ask whether something is allowed.
 */
package app.di.callback.detail;

public interface ConditionCallback {
    boolean isAllowed();
}
