package app.cache;

import org.junit.Test;

import java.util.concurrent.FutureTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/** The app's executor after a task has run. */
public class ThreadHelperTest {

    @Test
    public void aCancelledTaskLeavesItsWorkerRunning() {
        ThreadHelper.PropagatingExecutor executor =
                new ThreadHelper.PropagatingExecutor(0, 1, 1, TimeUnit.SECONDS, new SynchronousQueue<>());
        FutureTask<Void> task = new FutureTask<>(() -> null);
        task.cancel(false);

        executor.afterExecute(task, null);
    }
}
