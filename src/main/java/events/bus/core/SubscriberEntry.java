package events.bus.core;

import java.lang.reflect.Method;

/**
 * One subscriber method: the method, the event type it takes and the thread it runs on.
 */
public class SubscriberEntry {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;

    public SubscriberEntry(Method method, Class<?> eventType, ThreadMode threadMode) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }
}
