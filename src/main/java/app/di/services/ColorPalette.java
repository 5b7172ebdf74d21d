package app.di.services;

/**
 * The color palette service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface ColorPalette {
}
