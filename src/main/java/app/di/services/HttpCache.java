package app.di.services;

/**
 * The http cache service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface HttpCache {
}
