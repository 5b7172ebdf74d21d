package app.di.services;

/**
 * The wallpaper service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Wallpaper {
}
