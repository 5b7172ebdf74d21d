package app.di.services;

/**
 * The screen metrics service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface ScreenMetrics {
}
