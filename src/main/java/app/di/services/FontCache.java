package app.di.services;

/**
 * The font cache service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface FontCache {
}
