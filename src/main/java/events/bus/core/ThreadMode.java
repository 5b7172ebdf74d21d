package events.bus.core;

/**
 * The thread on which a subscriber method receives an event.
 */
public enum ThreadMode {
    /** On the thread that posts the event. */
    POSTING,
    /** On the main thread. */
    MAIN
}
