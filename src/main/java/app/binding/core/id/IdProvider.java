package app.binding.core.id;

/** A route id registered with DRouter, with its name. */
public interface IdProvider {
    Object getId();

    String getName();
}
