package app.di.services;

/**
 * The config reader service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface ConfigReader {
}
