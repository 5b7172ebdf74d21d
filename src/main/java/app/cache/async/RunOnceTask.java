/*
 * Runs a subclass's execute() at most once per arming: run() claims the single slot under a lock,
 * and resetRunCount() re-arms it for one more run.
 */
package app.cache.async;

import kotlin.Unit;

/**
 * Runnable that executes its work only once until {@link #resetRunCount()} is called.
 */
public abstract class RunOnceTask implements Runnable {
    private volatile int runCount = 0;

    public abstract void execute();

    public final void resetRunCount() {
        synchronized (this) {
            this.runCount = 0;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void run() {
        if (this.runCount > 0) {
            return;
        }
        synchronized (this) {
            if (this.runCount > 0) {
                return;
            }
            // The slot is claimed before execute() runs, so if execute() throws, later run() calls
            // still return early until resetRunCount() is called.
            this.runCount++;
        }
        execute();
    }
}
