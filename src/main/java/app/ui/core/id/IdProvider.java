package app.ui.core.id;

/** A route id registered with DRouter, with the name it shows. */
public interface IdProvider {
    Object getId();

    String getDisplayName();
}
