package app.di.services;

/**
 * The event bus service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface EventBus {
}
