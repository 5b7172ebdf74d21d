package app.core.base.contract;

/** A route id registered with DRouter, with its title. */
public interface ServiceContract {
    Object getId();

    String getTitle();
}
