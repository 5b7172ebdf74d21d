/*
 * Contract for a controller that takes a container host, reports whether it handled it, and can be
 * closed.
 */
package app.ads.container;

public interface ContainerController {
    boolean handleContainer(ContainerHost host);
    void close();
}
