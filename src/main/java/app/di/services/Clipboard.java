package app.di.services;

/**
 * The clipboard service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Clipboard {
}
