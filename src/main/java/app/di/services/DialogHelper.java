package app.di.services;

/**
 * The dialog helper service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface DialogHelper {
}
