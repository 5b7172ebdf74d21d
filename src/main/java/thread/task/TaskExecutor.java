/*
 * Routes Task objects to one of three executor services, chosen by pool code, with execute and
 * post defaulting to the cached pool. executeAfterDelay wraps a Runnable in a Task that sleeps on
 * a worker thread, logs a trace, then runs it. A shared instance comes from the nested holder.
 */
package thread.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class TaskExecutor {

    public static final int FIXED_POOL = 3;
    public static final int SINGLE_POOL = 1;
    /**
     * Thread count of the fixed pool; CACHED_POOL shares its value but is a pool code, not a size.
     */
    private static final int DEFAULT_POOL_SIZE = 2;
    public static final int CACHED_POOL = 2;

    private ExecutorService fixedPool = null;
    private ExecutorService cachedPool = null;
    private ExecutorService singlePool = null;

    public TaskExecutor() {
        fixedPool = Executors.newFixedThreadPool(DEFAULT_POOL_SIZE);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    public static TaskExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Pools stop taking new tasks but finish queued ones; later submits are rejected by the
     * services.
     */
    public void shutdown() {
        singlePool.shutdown();
        cachedPool.shutdown();
        fixedPool.shutdown();
    }

    public void execute(Task task) {
        executeOn(task, CACHED_POOL);
    }

    public void executeAfterDelay(final Runnable runnable, final long delayMillis) {
        if (runnable != null) {
            Task task = new Task() {
                @Override
                public void doWork() {
                    try {
                        // An interrupt ends the wait early; the exception is printed and the
                        // runnable still runs.
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String t1 = Base64Decoder.decode(new byte[]{}, 206);
                    String t2 = t1 + getPriority();
                    String t3 = Base64Decoder.decode(new byte[]{}, 106);
                    AppLogger.debugTrace(t3, t2);
                    runnable.run();
                }
            };
            // Priority becomes the submit time in whole seconds, e.g. 5,500 ms gives 5; executeOn
            // ignores it when choosing a pool.
            int priority = new Long(System.currentTimeMillis() / 1000).intValue();
            task.setPriority(priority);
            execute(task);
        }
    }

    public void executeOn(Task task, int which) {
        ExecutorService service = null;
        switch (which) {
            case SINGLE_POOL:
                service = singlePool;
                break;
            case CACHED_POOL:
                service = cachedPool;
                break;
            case FIXED_POOL:
                service = fixedPool;
                break;
            // Any other code leaves service null, so the task is dropped without error.
            default:
                break;
        }
        if (service != null)
            service.execute(task);
    }

    public void post(Runnable runnable) {
        executeAfterDelay(runnable, 0);
    }

    public static final class InstanceHolder {
        private static final TaskExecutor instance = new TaskExecutor();

        private InstanceHolder() {
            super();
        }

        public static TaskExecutor getInstance() {
            return instance;
        }
    }
}
