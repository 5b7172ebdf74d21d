/*
 * Keeps one shared instance per subclass. getInstance looks the class up in the static map behind
 * InstanceStore and, on a miss, builds the instance by reflection and stores it. The method is
 * static synchronized, so concurrent first calls for one subclass create only one instance.
 */
package app.analytics.base;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceRegistry {

    // Returns the cached instance of the given subclass, creating and caching it on first use.
    public static synchronized <E extends InstanceRegistry> InstanceRegistry getInstance(Class<E> cls) {
        InstanceRegistry instanceRegistry = null;
        if (InstanceStore.getInstances().containsKey(cls)) {
            return (InstanceRegistry) InstanceStore.getInstances().get(cls);
        }

        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the stack
            // trace is printed, nothing is cached and null is returned, so the next call tries
            // again.
            instanceRegistry = cls.newInstance();
            InstanceStore.getInstances().put(cls, instanceRegistry);

        } catch (IllegalAccessException ex) {
            ex.printStackTrace();

        } catch (InstantiationException ex2) {
            ex2.printStackTrace();
        }

        return instanceRegistry;
    }


    public static final class InstanceStore {
        /**
         * Keyed by the concrete subclass; values are the instances that getInstance created.
         */
        private static Map<Class<? extends InstanceRegistry>, InstanceRegistry> instances = new HashMap();

        private InstanceStore() {

        }

        public static Map getInstances() {
            return instances;

        }

    }
}
