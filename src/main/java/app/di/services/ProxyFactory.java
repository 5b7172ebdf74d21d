package app.di.services;

/**
 * The proxy factory service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface ProxyFactory {
}
