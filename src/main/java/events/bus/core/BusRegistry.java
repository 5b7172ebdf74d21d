package events.bus.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: subscribers register their @EventSubscribe methods, and each posted event reaches every
 * method whose parameter type the event is, on the thread the method asks for.
 */
public class BusRegistry {
    private static volatile BusRegistry instance;

    public final SubscriberScanner scanner = new SubscriberScanner();
    private final Map<Class<?>, List<Object[]>> subscriptions = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BusRegistry getInstance() {
        if (instance == null) {
            synchronized (BusRegistry.class) {
                if (instance == null) {
                    instance = new BusRegistry();
                }
            }
        }
        return instance;
    }

    public synchronized void subscribe(Object subscriber, SubscriberEntry entry) {
        List<Object[]> list = subscriptions.get(entry.eventType);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(entry.eventType, list);
        }
        for (Object[] existing : list) {
            if (existing[0] == subscriber && ((SubscriberEntry) existing[1]).method.equals(entry.method)) {
                throw new BusException("Subscriber " + subscriber.getClass() + " already registered to event " + entry.eventType);
            }
        }
        list.add(new Object[]{subscriber, entry});
    }

    public void post(Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<Object[]>> pair : subscriptions.entrySet()) {
                if (pair.getKey().isInstance(event)) {
                    targets.addAll(pair.getValue());
                }
            }
        }
        for (Object[] target : targets) {
            final Object subscriber = target[0];
            final SubscriberEntry entry = (SubscriberEntry) target[1];
            if (entry.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> invoke(subscriber, entry, event));
            } else {
                invoke(subscriber, entry, event);
            }
        }
    }

    private void invoke(Object subscriber, SubscriberEntry entry, Object event) {
        try {
            entry.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            throw new BusException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
