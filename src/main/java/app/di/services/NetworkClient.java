package app.di.services;

/**
 * The network client service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface NetworkClient {
}
