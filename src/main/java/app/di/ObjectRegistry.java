package app.di;

import java.util.HashMap;

/**
 * The registry of the app's @ServiceImpl classes, the table that the service-loader annotation processor makes from
 * them: each row is the service type looked up and the class that implements it. get() creates the implementation
 * once, by reflection, and keeps it; a type with no row, or whose class is not in the build, answers null.
 */
public final class ObjectRegistry {

    public static final ObjectRegistry instance = new ObjectRegistry();

    static final String[][] SERVICES = {
            {"app.di.services.AnalyticsService", "analytics.bridge.AnalyticsServiceImpl"},
            {"app.di.services.Analytics", "app.analytics.LifecycleServiceImpl"},
            {"app.di.services.AttributionService", "app.attribution.AttributionServiceImpl"}
    };

    private final HashMap<Class<?>, Object> services = new HashMap<>();

    private ObjectRegistry() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            for (String[] row : SERVICES) {
                if (!row[0].equals(type.getName())) continue;
                try {
                    service = Class.forName(row[1]).getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    return null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                services.put(type, service);
                break;
            }
        }
        return type.cast(service);
    }
}
