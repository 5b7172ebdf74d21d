/*
 * Callback pair that a Task calls before and after its doWork.
 */
package thread.task;

public interface TaskListener {
    void onStart(Task task);

    void onEnd(Task task);
}
