package app.di.services;

/**
 * The renderer service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Renderer {
}
