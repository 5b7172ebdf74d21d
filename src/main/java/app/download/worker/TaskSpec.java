/*
 * Holds one task's schedule time and state code, plus retry counters, priority, interval, label
 * and payload. Each constructor sets the timestamp and state and a different subset of the other
 * fields. Fields a constructor skips stay at 0 or null until a setter writes them.
 */
package app.download.worker;

public class TaskSpec {
    /**
     * State codes run from 0 (enqueued) to 3 (failed); setState stores any int without checking it
     * against them.
     */
    public static final int STATE_RUNNING = 1;
    public static final int STATE_FAILED = 3;
    public static final int STATE_ENQUEUED = 0;
    public static final int STATE_SUCCEEDED = 2;
    private long timestamp;
    private String payload;
    private int priority;
    private String label;
    private int state;
    private int attempts;
    private long interval;
    private int retryCount;

    /**
     * This differs from the next constructor only in its int last argument, so new TaskSpec(t, 0,
     * 1, 5) binds here and sets priority, while passing 5L binds to the interval constructor.
     */
    public TaskSpec(long timeInMillis, int currentState, int attemptCount, int taskPriority) {
        this.timestamp = timeInMillis;
        this.state = currentState;
        this.attempts = attemptCount;
        this.priority = taskPriority;
    }

    public TaskSpec(long runAtMillis, int currentState, int attemptCount, long minInterval) {
        this.timestamp = runAtMillis;
        this.state = currentState;
        this.attempts = attemptCount;
        this.interval = minInterval;
    }

    /**
     * This sets retryCount, not attempts, so getAttempts returns 0 for a spec built here.
     */
    public TaskSpec(long timeInMillis, int currentState, int retries, String taskName) {
        this.timestamp = timeInMillis;
        this.state = currentState;
        this.retryCount = retries;
        this.label = taskName;
    }

    public TaskSpec(long runAtMillis, int currentState, String inputData) {
        this.timestamp = runAtMillis;
        this.state = currentState;
        this.payload = inputData;
    }

    public void setPayload(String input) {
        this.payload = input;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String name) {
        this.label = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int n) {
        this.retryCount = n;
    }

    public long getInterval() {
        return interval;
    }

    public String getPayload() {
        return payload;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimestamp(long n) {
        this.timestamp = n;
    }


    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getState() {
        return state;
    }


    public int getAttempts() {
        return attempts;
    }

}
