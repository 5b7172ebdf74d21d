package app.di.services;

/**
 * The parser service that ServiceLocator looks up; no caller uses a member of it.
 */
public interface Parser {
}
