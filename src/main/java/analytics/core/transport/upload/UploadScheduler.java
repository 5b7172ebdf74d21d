package analytics.core.transport.upload;

/**
 * Whether uploading is on: the core's timer tasks turn it on and off with the foreground.
 */
public final class UploadScheduler {

    public static final UploadScheduler shared = new UploadScheduler();

    public static final class Scheduler {
        public volatile boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public final Scheduler scheduler = new Scheduler();

    private UploadScheduler() {}
}
