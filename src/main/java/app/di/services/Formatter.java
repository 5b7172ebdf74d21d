package app.di.services;

/**
 * The formatter service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Formatter {
}
