package app.main.core.service;

/** The city-search route id registered with DRouter, with its name. */
public interface FindService {
    Object getId();

    String getName();
}
