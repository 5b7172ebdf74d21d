/*
 * Schedules file downloads as WorkManager jobs and sends bus events back to per-task callbacks.
 * schedule records per-url flags, fills in a time-based task id when none is set and passes the
 * request to enqueueTask. enqueueTask hashes the url into a numeric key, stores the request under
 * that key and enqueues unique work tagged with it. cancelByKey finds the key for a url and
 * removes the same state again. The object is a lazily created singleton that subscribes itself to
 * the event bus while it is being built.
 */
package app.download.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.nativedecode.NativeDecoder;

import app.notification.NotificationHelper;
import app.analytics.util.AppLogger;
import app.analytics.util.PrefsHelper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import events.bus.core.BusException;
import events.bus.core.BusRegistry;
import events.bus.core.EventSubscribe;
import events.bus.core.SubscriberEntry;
import events.bus.core.SubscriberScanner;
import events.bus.core.ThreadMode;
import events.bus.core.meta.ClassInfo;

public class DownloadScheduler {

    /**
     * Set by the first getInstance call and reused after that.
     */
    private static DownloadScheduler instance;
    private Context context;
    /**
     * Filled by registerCallback, looked up by onEvent through a spec's timestamp, and removed by
     * the hash key on cancel.
     */
    private HashMap<Long, EventCallback> callbacks;
    /**
     * Requests keyed by the url hash that enqueueTask computes; cancelByKey scans it to map a url
     * back to its key.
     */
    private HashMap<Long, TaskRequest> tasks;
    /**
     * Both flag maps are keyed by the url string, written by schedule and cleared by cancelByKey.
     */
    private HashMap<String, Boolean> resumableByKey;
    private HashMap<String, Boolean> showNotificationByKey;

    private DownloadScheduler(Context context) {
        this.context = context;

        this.tasks = new HashMap<>();
        this.resumableByKey = new HashMap<>();
        this.showNotificationByKey = new HashMap<>();
        callbacks = new HashMap<>();

        // Registers this instance's @EventSubscribe methods on the bus
        BusRegistry bus = BusRegistry.getInstance();
        Class<?> subscriberClass = getClass();
        SubscriberScanner scanner = bus.scanner;
        // Subscriber entries are cached per class, so the hierarchy walk below runs only the first
        // time a class is registered.
        List<SubscriberEntry> entries = SubscriberScanner.METHOD_CACHE.get(subscriberClass);
        if (entries == null) {
            SubscriberScanner.ScanState state = scanner.obtainScanState();
            state.currentClass = subscriberClass;
            state.skipSuperclasses = false;
            state.classInfo = null;
            // Walks from this class up through its superclasses. At each level it reuses the
            // entries of a precomputed ClassInfo when that info describes the current class, and
            // otherwise scans the class reflectively.
            while (state.currentClass != null) {
                ClassInfo info = state.classInfo;
                ClassInfo nextInfo;
                if (info != null && info.getSuperClassInfo() != null) {
                    nextInfo = state.classInfo.getSuperClassInfo();
                    if (state.currentClass != nextInfo.getSubscriberClass()) {
                        nextInfo = null;
                    }
                } else {
                    nextInfo = null;
                }
                state.classInfo = nextInfo;
                if (nextInfo != null) {
                    for (SubscriberEntry entry : nextInfo.getSubscriberMethods()) {
                        if (state.checkAdd(entry.method, entry.eventType)) {
                            state.methods.add(entry);
                        }
                    }
                } else {
                    scanner.scanSingleClass(state);
                }
                state.moveToSuperclass();
            }
            entries = scanner.collectMethods(state);
            // With no subscriber methods the constructor throws, so getInstance propagates the
            // exception and leaves the singleton unset.
            if (entries.isEmpty()) {
                throw new BusException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            SubscriberScanner.METHOD_CACHE.put(subscriberClass, entries);
        }
        // All entries are subscribed while holding the bus's monitor, so the whole registration
        // happens under one lock.
        synchronized (bus) {
            for (SubscriberEntry entry : entries) {
                bus.subscribe(this, entry);
            }
        }
    }


    /**
     * Cancels work by the key's decimal string, which is the tag enqueueTask sets, and drops the
     * callback. The request stays in tasks, and enqueueTask overwrites it right after.
     */
    private void cancelTask(long taskKey) {
        WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(taskKey));
        if (callbacks != null && callbacks.containsKey(taskKey)) {
            callbacks.remove(taskKey);
        }
    }


    private long enqueueTask(TaskRequest task) {
        String taskId = TaskRequest.getTaskId(task);
        String dir = TaskRequest.getDirectory(task);
        String url = TaskRequest.getUrl(task);
        String fileName = "";

        // When the url contains one decoded string, the file name becomes the url text after the
        // last occurrence of another decoded string. Otherwise it stays empty.
        if (url.indexOf(Base64Decoder.decode(new byte[]{}, 210)) != -1) {
            fileName = url.substring(url.lastIndexOf(NativeDecoder.decodeToString(new byte[]{}, 196)) + 1);

        }

        // replaceAll treats its first argument as a regular expression, so every match of that
        // decoded pattern is removed from the name.
        if (fileName.contains(NativeDecoder.decodeToString(new byte[]{}, 192))) {
            fileName = fileName.replaceAll(NativeDecoder.decodeToString(new byte[]{}, 203), "");
        }

        StringBuilder logBuilder = new StringBuilder();
        String logMessage = StringHelpers.appendDecodedStrTwo(new byte[]{}, 99, logBuilder, fileName);
        AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 248), logMessage);

        final File parentDir;
        // A caller-given directory wins, and an empty one falls back to the cache-based path. In
        // both cases the file name is added as a child, and mkdirs creates every missing level of
        // the resulting path.
        if (!TextUtils.isEmpty(dir)) {
            parentDir = new File(dir, fileName);
        } else {
            String pathname = getDownloadDirectory(context);
            parentDir = new File(pathname, fileName);
        }

        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        // The hash of the url bytes is masked with all ones, which changes no bits, and then cast
        // to int, which keeps the low 32 bits. The same url therefore always gives the same key.
        int uniqKey = (int) (NotificationHelper.getInstance(context).computeHash(url.getBytes()) & ~0L);

        // Work already queued for the same url is cancelled before the new request is stored
        if (tasks.containsKey((long) uniqKey)) {
            cancelTask((long) uniqKey);
        }
        tasks.put((long) uniqKey, task);

        // Data carries the url, target path, key, flags, priority, parallelism, task id and
        // payload to DownloadWorker. WorkManager caps the serialized size of Data, so build throws
        // if the payload is too large.
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder = dataBuilder.putString(NativeDecoder.decodeToString(new byte[]{}, 104), url);

        dataBuilder = dataBuilder.putString(Base64Decoder.decode(new byte[]{}, 142), parentDir.getPath())
                .putLong(NativeDecoder.decodeToString(new byte[]{}, 175), (long) uniqKey);

        dataBuilder = dataBuilder.putBoolean(Base64Decoder.decode(new byte[]{}, 104), TaskRequest.getShowNotification(task));
        dataBuilder = dataBuilder.putInt(NativeDecoder.decodeToString(new byte[]{}, 104), TaskRequest.getPriority(task));
        dataBuilder = dataBuilder.putInt(Base64Decoder.decode(new byte[]{}, 121), TaskRequest.getParallelism(task));
        dataBuilder = dataBuilder.putBoolean(Base64Decoder.decode(new byte[]{}, 12), TaskRequest.getResumable(task))
                .putString(Base64Decoder.decode(new byte[]{}, 20), taskId);

        String payload = TaskRequest.getPayload(task);
        dataBuilder = dataBuilder.putString(Base64Decoder.decode(new byte[]{}, 2), payload);
        final Data data = dataBuilder.build();

        // The tag is the key's decimal string, which both cancelTask and cancelByKey cancel by.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(String.valueOf((long) uniqKey))
                .setInputData(data)
                .build();

        // The unique name is the int key as text and the tag is the long key as text; both read
        // the same, for example "-42". With KEEP, work of that name that is still pending stays,
        // and this request is dropped.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(String.valueOf(uniqKey), ExistingWorkPolicy.KEEP, request);

        String key = String.valueOf((long) uniqKey);
        // The key is also written as a string through PrefsHelper under two decoded names.
        PrefsHelper.putString2(Base64Decoder.decode(new byte[]{}, 219), Base64Decoder.decode(new byte[]{}, 179), key);

        return (long) uniqKey;

    }


    /**
     * Uses the external cache directory, which is null when shared storage is unavailable, and
     * falls back to the internal cache directory. A decoded suffix is then appended to the path
     * text.
     */
    private String getDownloadDirectory(@NonNull Context context) {
        String path = "";
        final File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            path = context.getCacheDir().getPath();
        } else {
            path = externalCacheDir.getPath();
        }
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder = pathBuilder.append(path);

        return StringHelpers.appendDecodedBuilder(new byte[]{}, 146, pathBuilder);

    }


    /**
     * Later calls ignore their context argument and return the first instance, which keeps the
     * context it was built with.
     */
    public static DownloadScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadScheduler(context);
        }
        return instance;
    }


    /**
     * Bus handler in MAIN thread mode. The spec's timestamp selects the callback registered under
     * the same long, and a null spec or a missing callback drops the event.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpec spec) {
        if (spec != null) {
            EventCallback cb = callbacks.get(spec.getTimestamp());
            if (cb != null) {
                cb.onEvent(spec);
            }
        }

    }


    public void cancelByKey(String key) {

        // Any IllegalArgumentException raised in this block is caught and ignored, so the method
        // returns normally.
        try {

            // Getting task key
            long taskKey = 0L;
            if (tasks != null) {
                for (Long tk : tasks.keySet()) {
                    String k = TaskRequest.getUrl(tasks.get(tk));
                    if (!TextUtils.isEmpty(k) && key.equals(k)) {
                        taskKey = tk;
                        break;
                    }

                }

            }


            // Dismiss notification on cancellation if existed
            if (showNotificationByKey != null && showNotificationByKey.containsKey(key) && showNotificationByKey.get(key) == true) {
                NotificationHelper.getInstance(context).cancelNotification(key);
            }


            // Work, callback and request are removed by the hash key, while the two flag maps are
            // cleared by the url itself.
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(taskKey));
            if (callbacks != null && callbacks.containsKey(taskKey)) {
                callbacks.remove(taskKey);
            }
            if (tasks != null && tasks.containsKey(taskKey)) {
                tasks.remove(taskKey);
            }
            if (resumableByKey != null && resumableByKey.containsKey(key)) {
                resumableByKey.remove(key);
            }

            if (showNotificationByKey != null && showNotificationByKey.containsKey(key)) {
                showNotificationByKey.remove(key);
            }

        } catch (IllegalArgumentException e) {

        }
    }


    /**
     * Replaces any earlier callback stored under the same id. onEvent calls it when a TaskSpec's
     * timestamp equals this id.
     */
    public void registerCallback(long taskId, EventCallback callback) {
        callbacks.put(taskId, callback);
    }


    /**
     * Returns 0 for a null request and otherwise the hash key from enqueueTask. The flags are
     * stored by url before enqueuing, so scheduling the same url again overwrites them.
     */
    public long schedule(TaskRequest taskRequest) {
        long taskId = 0L;
        if (taskRequest != null) {

            String key = TaskRequest.getUrl(taskRequest);
            resumableByKey.put(key, TaskRequest.getResumable(taskRequest));
            showNotificationByKey.put(key, TaskRequest.getShowNotification(taskRequest));

            // Generating id for current task request
            if (TextUtils.isEmpty(TaskRequest.getTaskId(taskRequest))) {
                // This writes into the caller's request object, and the id is the decimal text of
                // the current time in milliseconds.
                taskRequest.setTaskId(String.valueOf(System.currentTimeMillis()));
            }
            taskId = enqueueTask(taskRequest);
        }

        return taskId;
    }


    /**
     * Receives the TaskSpec events that onEvent matches to one task.
     */
    public interface EventCallback {

        void onEvent(TaskSpec spec);
    }


    /**
     * Describes one download. The url is fixed at construction, setters return this for chaining,
     * and static getters read the fields for the scheduler. Defaults are priority 1, parallelism
     * 1, both flags false, empty directory and payload, and a null task id.
     */
    public static class TaskRequest {
        private String url;
        private int priority = 1;
        private String taskId;
        private int parallelism = 1;
        private boolean resumable;
        private boolean showNotification;
        private String directory = "";
        private String payload = "";


        public TaskRequest(String url) {
            this.url = url;
        }


        public static int getPriority(TaskRequest request) {
            return request.priority;
        }


        public static boolean getResumable(TaskRequest request) {
            return request.resumable;
        }


        public static boolean getShowNotification(TaskRequest request) {
            return request.showNotification;
        }


        public static String getUrl(TaskRequest request) {
            return request.url;
        }


        public static String getTaskId(TaskRequest request) {
            return request.taskId;
        }


        public static int getParallelism(TaskRequest request) {
            return request.parallelism;
        }


        public static String getDirectory(TaskRequest request) {
            return request.directory;
        }


        public static String getPayload(TaskRequest request) {
            return request.payload;
        }


        public TaskRequest setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }


        public TaskRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }


        public TaskRequest setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }


        public TaskRequest setParallelism(int parallelism) {
            this.parallelism = parallelism;
            return this;
        }


        public TaskRequest setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }


        public TaskRequest setPayload(String payload) {
            this.payload = payload;
            return this;
        }


        public TaskRequest setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

    }

}
