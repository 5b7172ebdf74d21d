package app.view.core.service;

/** A tab module of the main screen, registered as a service under its tab type. */
public interface FontService {
    int getType();
}
