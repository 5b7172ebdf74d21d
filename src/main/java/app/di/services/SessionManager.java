package app.di.services;

/**
 * The session manager service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface SessionManager {
}
