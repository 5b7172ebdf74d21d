package app.di.services;

/**
 * The audio player service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface AudioPlayer {
}
