package app.lifecycle;

/**
 * Receives one result: a load outcome, a ready flag or an event.
 */
public interface ResultCallback<T> {
    void accept(T value);
}
