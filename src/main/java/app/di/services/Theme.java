package app.di.services;

/**
 * The theme service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Theme {
}
