package app.di.services;

/**
 * The key store service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface KeyStore {
}
