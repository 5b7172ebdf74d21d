/*
 * Runnable that detaches a ConfigManager's lifecycle observer from its request's LiveData,
 * reaching the manager through the AdRepository given at construction.
 */
package app.base.events;

public final class ObserverRemovalTask implements Runnable {

    public final AdRepository holder;

    public ObserverRemovalTask(AdRepository holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ConfigManager manager = holder.configManager;
        manager.request.liveData.removeObserver(
                manager.lifecycleObserver
        );
    }
}
