/*
 * Provides a main-thread Handler and a shared thread pool whose PropagatingExecutor rethrows a
 * task's failure after that task finishes. runOnMainThread runs code inline when already on the
 * main thread and otherwise posts it to the main looper.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Zero core threads, an unbounded maximum and a SynchronousQueue mean each submission goes to
     * an idle thread or starts a new one, and idle threads end after 60 seconds.
     */
    public static ExecutorService executor = new PropagatingExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());

    public static class PropagatingExecutor extends ThreadPoolExecutor {
        public PropagatingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
        }

        // Rethrows failures of finished tasks, including those wrapped in a Future
        @Override
        public void afterExecute(Runnable runnable, Throwable t) {
            super.afterExecute(runnable, t);
            Throwable error = t;
            // Tasks from submit() are FutureTask objects that catch their own exceptions, so t is
            // null; calling get() on a done future rethrows the stored cause as an
            // ExecutionException.
            if (t == null && (runnable instanceof Future)) {
                Future future = (Future) runnable;
                if (future.isDone()) {
                    try {
                        future.get();
                    } catch (ExecutionException e) {
                        error = e.getCause();
                    } catch (InterruptedException | CancellationException ignored) {
                    }
                }
            }
            if (error != null) {
                throw new RuntimeException(error);
            }
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.postDelayed(runnable, 0);
        }
    }
}
