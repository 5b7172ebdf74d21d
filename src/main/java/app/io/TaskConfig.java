/*
 * Supplies task settings by casting each task object to TaskState: code, label and timestamp are
 * read from it with fallbacks for null, the timestamp can be set, and timeout and retry limits are
 * fixed constants.
 */
package app.io;

import android.content.Context;
import android.os.Handler;

/**
 * Task settings that read their values from {@link TaskState} objects.
 */
public final class TaskConfig extends BaseTask {

    @Override
    public final int getCode(Object task) {
        TaskState state = (TaskState)task;
        // A null task gives 99 rather than a code.
        return state == null ? 99 : state.code;
    }

    @Override
    public final long getTimestamp(Object task) {
        TaskState state = (TaskState)task;
        return state == null ? 0L : state.timestamp;
    }

    @Override
    public final void setTimestamp(Object task, long timestamp) {
        TaskState state = (TaskState)task;
        // Setting needs a non-null task; only the getters have null fallbacks.
        state.timestamp = timestamp;
    }

    @Override
    public final String getLabel(Object task) {
        TaskState state = (TaskState)task;
        return state == null ? "" : state.getLabel();
    }

    public TaskConfig(Context context, String label, Handler update) {
        super(context, label, update);
    }

    @Override
    public final long getTimeout() {
        return 120000;
    }

    @Override
    public final long getMaxRetries() {
        return 100;
    }

}
