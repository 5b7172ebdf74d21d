package app.di.services;

/**
 * The serializer service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Serializer {
}
