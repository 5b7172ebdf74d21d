/*
 * Runnable base class whose run wraps a subclass's doWork between optional listener onStart and
 * onEnd callbacks, and which stores an integer priority for callers.
 */
package thread.task;

public abstract class Task implements Runnable {
    private TaskListener listener; //Nullable
    private int priority = 0;


    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public int getPriority() {
        return priority;
    }

    public abstract void doWork();

    @Override
    public void run() {
        if (listener != null) listener.onStart(this);
        // If doWork throws, onEnd is skipped.
        doWork();
        if (listener != null) listener.onEnd(this);
    }
}
