package app.di.services;

/**
 * The mapper service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Mapper {
}
