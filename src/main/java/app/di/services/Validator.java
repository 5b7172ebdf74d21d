package app.di.services;

/**
 * The validator service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Validator {
}
