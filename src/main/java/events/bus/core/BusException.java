package events.bus.core;

/**
 * Thrown when a subscriber cannot be registered or an event cannot be delivered.
 */
public class BusException extends RuntimeException {

    public BusException(String message) {
        super(message);
    }

    public BusException(String message, Throwable cause) {
        super(message, cause);
    }
}
