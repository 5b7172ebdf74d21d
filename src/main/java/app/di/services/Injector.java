package app.di.services;

/**
 * The injector service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Injector {
}
