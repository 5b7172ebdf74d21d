package app.di.services;

/**
 * The task queue service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface TaskQueue {
}
