/*
 * Contract with a single query reporting readiness as true or false.
 */
package app.base.service;

public interface ServiceCheck {
    boolean isReady();
}
