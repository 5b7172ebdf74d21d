package app.router.base.factory;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.service.ServiceLoader;

import java.util.List;

/**
 * The services registered with DRouter (@Service) for one interface, as RouteRegistryLookup.loggerFor hands them out.
 */
public final class FragmentFactoryHolder<T> {

    private final Class<T> function;

    /** How the provider is picked: a non-empty qualifier is the alias of the one asked for. */
    public final Definition definition = new Definition();

    public static final class Definition {
        public String qualifier = "";
    }

    public FragmentFactoryHolder(Class<T> function) {
        this.function = function;
    }

    /** One provider of the interface, or null when none is registered. */
    public T get() {
        ServiceLoader<T> loader = DRouter.build(function);
        if (!definition.qualifier.isEmpty()) {
            loader.setAlias(definition.qualifier);
        }
        return loader.getService();
    }

    /** Every provider of the interface. */
    public List<T> loadAll() {
        return DRouter.build(function).getAllService();
    }

    public List<T> initializers() {
        return loadAll();
    }
}
