package app.di.services;

/**
 * The logger factory service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface LoggerFactory {
}
