package app.di.services;

/**
 * The data store service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface DataStore {
}
