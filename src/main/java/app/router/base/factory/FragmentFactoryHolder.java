package app.router.base.factory;

import com.didi.drouter.api.DRouter;

import java.util.List;

/**
 * The services registered with DRouter (@Service) for one interface, as RouteRegistryLookup.loggerFor hands them out.
 */
public final class FragmentFactoryHolder<T> {

    private final Class<T> function;

    public FragmentFactoryHolder(Class<T> function) {
        this.function = function;
    }

    /** One provider of the interface, or null when none is registered. */
    public T get() {
        return DRouter.build(function).getService();
    }

    /** Every provider of the interface. */
    public List<T> loadAll() {
        return DRouter.build(function).getAllService();
    }

    public List<T> initializers() {
        return loadAll();
    }
}
