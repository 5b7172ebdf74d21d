package events.bus.core.meta;

import events.bus.core.SubscriberEntry;

/**
 * Subscriber methods of a class known ahead of time, so that the class need not be scanned by reflection.
 */
public interface ClassInfo {
    Class<?> getSubscriberClass();

    ClassInfo getSuperClassInfo();

    SubscriberEntry[] getSubscriberMethods();
}
