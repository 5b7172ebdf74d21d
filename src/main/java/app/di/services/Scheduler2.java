package app.di.services;

/**
 * The scheduler2 service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Scheduler2 {
}
