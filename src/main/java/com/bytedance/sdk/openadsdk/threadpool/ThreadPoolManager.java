/*
 * Runs tasks either on one of two thread pools built on first use or on an executor the caller
 * supplies. executeWorker and executeSingle pick their target through selectExecutor, which
 * prefers the custom executor and otherwise builds the multi-thread or the one-thread pool.
 * Setting a custom executor schedules a task on it that waits for each built-in pool to go idle,
 * shuts it down and clears its field. Threads from the factory are non-daemon and run at maximum
 * priority.
 */
package com.bytedance.sdk.openadsdk.threadpool;

import com.bytedance.sdk.openadsdk.api.SdkLogger;
import com.nativedecode.NativeDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.nativedecode.NativeDecoder.StringDecoder;

public final class ThreadPoolManager {

    /**
     * Nothing here ever clears it once set, so from then on every task goes to it.
     */
    private volatile ExecutorService customExecutor;
    private volatile ThreadPoolExecutor workerPool;
    private volatile ThreadPoolExecutor singleExecutor;

    private ThreadPoolManager() {
    }

    private static volatile ThreadPoolManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from each creating one.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private ExecutorService createSingleExecutor() {
        if (singleExecutor == null) {
            // One thread and an unbounded queue run tasks one at a time, in the order they were
            // submitted.
            singleExecutor = new ThreadPoolExecutor(
                    1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue/*阻塞队列*/<Runnable>(),
                    new NamedThreadFactory(
                            StringDecoder.decode(new byte[]{}, 164)
                    )
            );
        }
        return singleExecutor;
    }

    private ExecutorService createWorkerExecutor() {
        if (workerPool == null) {
            // Because the LinkedBlockingQueue is unbounded, the pool never grows past its two core
            // threads; once both are busy, further tasks wait in the queue.
            workerPool = new ThreadPoolExecutor(
                    2,
                    5,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory()
            );
        }
        return workerPool;
    }

    private ExecutorService selectExecutor(boolean isSingle) {
        // Example: with no custom executor, executeSingle(task) gets the one-thread pool and
        // executeWorker(task) gets the two-thread pool; after setCustomExecutor(e), both go to e.
        return customExecutor == null ?
                (isSingle ? createSingleExecutor() : createWorkerExecutor())
                : customExecutor;
    }

    public void executeWorker(Runnable task) {
        // A null task is ignored, and a rejection or other failure from execute is caught and
        // printed rather than thrown to the caller.
        if (task == null) return;
        try {
            ExecutorService target = selectExecutor(false);
            target.execute(task);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void executeSingle(Runnable task) {
        if (task == null) return;
        try {
            ExecutorService target = selectExecutor(true);
            target.execute(task);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the given executor; built-in pools already created are drained and shut down on it.
     */
    public void setCustomExecutor(ExecutorService customExecutor) {
        if (customExecutor == null) return;
        this.customExecutor = customExecutor;
        // Pools that were never created need no draining, so no task is scheduled in that case.
        if (workerPool != null || singleExecutor != null) {
            ExecutorService finalExecutor = this.customExecutor;
            finalExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (singleExecutor != null) {
                        try {
                            ThreadPoolExecutor shut = ThreadPoolManager.this.singleExecutor;
                            shutdownPool(shut);
                            SdkLogger.log(StringDecoder.decode(new byte[]{}, 25),
                                    NativeDecoder.decode(new byte[]{}, 164));
                        } catch (Throwable e) {
                            SdkLogger.logError(
                                    StringDecoder.decode(new byte[]{}, 35),
                                    NativeDecoder.decode(new byte[]{}, 221), e);
                        }
                        // The field is cleared whether or not the shutdown succeeded, because the
                        // catch above swallows any failure.
                        ThreadPoolManager.this.singleExecutor = null;
                    }
                    if (workerPool != null) {
                        try {
                            ThreadPoolExecutor shut = ThreadPoolManager.this.workerPool;
                            shutdownPool(shut);
                            SdkLogger.log(
                                    NativeDecoder.decode(new byte[]{}, 238),
                                    NativeDecoder.decode(new byte[]{}, 56)
                            );
                        } catch (Throwable e) {
                            SdkLogger.logError(
                                    NativeDecoder.decode(new byte[]{}, 171),
                                    NativeDecoder.decode(new byte[]{}, 40), e
                            );
                        }
                        ThreadPoolManager.this.workerPool = null;
                    }
                }
            });
        }
    }

    // Lets idle threads time out, waits until no task is queued or running, then shuts the pool down.
    private void shutdownPool(ThreadPoolExecutor pool) {
        pool.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
        pool.allowCoreThreadTimeOut(true);
        // The loop checks every 100 ms and swallows any interrupt, so it keeps waiting for as long
        // as tasks remain queued or running.
        while (true) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
            if (pool.getQueue().size() <= 0 && pool.getActiveCount() == 0) {
                break;
            }
        }
        // shutdown() refuses new tasks; a task queued after the last check still runs.
        pool.shutdown();
    }

    public static class NamedThreadFactory implements ThreadFactory {

        /**
         * Starts at 1 and numbers each thread in the order this factory creates them.
         */
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        public NamedThreadFactory() {
            group = new ThreadGroup(StringDecoder.decode(new byte[]{}, 110));
            namePrefix = StringDecoder.decode(new byte[]{}, 49);
        }

        public NamedThreadFactory(String name) {
            group = new ThreadGroup(NativeDecoder.decode(new byte[]{}, 136));
            namePrefix = StringDecoder.decode(new byte[]{}, 96).concat(String.valueOf(name));
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the choice to the VM. The name joins the prefix, a fixed
            // separator and the counter.
            Thread t = new Thread(group, r,
                    namePrefix + NativeDecoder.decode(new byte[]{}, 178) + threadCounter.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset here.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.MAX_PRIORITY)
                t.setPriority(Thread.MAX_PRIORITY);
            return t;
        }
    }
}
