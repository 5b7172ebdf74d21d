package app.download.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import events.bus.core.BusRegistry;

/**
 * The work that DownloadScheduler enqueues: copies the url to a file, then answers WorkManager and posts the task's
 * end state (a TaskSpec keyed by the task key, the numeric tag of the work) on the bus for the scheduler's callbacks.
 */
public class DownloadWorker extends ListenableWorker {

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new WorkerFutureResolver(this));
    }

    long taskKey() {
        for (String tag : getTags()) {
            if (TextUtils.isDigitsOnly(tag) || (tag.startsWith("-") && TextUtils.isDigitsOnly(tag.substring(1)))) {
                return Long.parseLong(tag);
            }
        }
        return 0L;
    }

    public void downloadFile(String url, String filename, long size, String outPath, String outName, boolean notify,
                             boolean overwrite, int threadCount, int maxRetries, CompletionCallback callback) {
        getBackgroundExecutor().execute(() -> {
            File target = targetFile(url, filename, outPath, outName);
            if (!overwrite && target.exists() && (size < 0 || target.length() == size)) {
                callback.onComplete(target);
                return;
            }
            IOException failure = null;
            for (int attempt = 0; attempt < Math.max(1, maxRetries); attempt++) {
                try {
                    copy(url, target);
                    callback.onComplete(target);
                    return;
                } catch (IOException e) {
                    failure = e;
                }
            }
            callback.onFailed(failure);
        });
    }

    private static File targetFile(String url, String filename, String outPath, String outName) {
        String name = !TextUtils.isEmpty(outName) ? outName : filename;
        if (TextUtils.isEmpty(name) && url != null) {
            name = url.substring(url.lastIndexOf('/') + 1);
        }
        File dir = new File(TextUtils.isEmpty(outPath) ? "." : outPath);
        return TextUtils.isEmpty(name) ? dir : new File(dir, name);
    }

    private static void copy(String url, File target) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no url");
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static class CompletionCallback {
        private final DownloadWorker worker;
        private final CallbackToFutureAdapter.Completer<Result> completer;

        public CompletionCallback(DownloadWorker worker, CallbackToFutureAdapter.Completer<Result> completer) {
            this.worker = worker;
            this.completer = completer;
        }

        void onComplete(File file) {
            BusRegistry.getInstance().post(new TaskSpec(worker.taskKey(), TaskSpec.STATE_SUCCEEDED, file.getPath()));
            completer.set(Result.success(new Data.Builder().putString("path", file.getPath()).build()));
        }

        void onFailed(Throwable error) {
            BusRegistry.getInstance().post(new TaskSpec(worker.taskKey(), TaskSpec.STATE_FAILED, String.valueOf(error)));
            completer.set(Result.failure());
        }
    }
}
