/*
 * Connects the download worker to a future. When the adapter attaches a completer, the resolver
 * wraps it in the worker's completion callback, reads the download parameters from the worker's
 * input data and starts the download with them. The callback is returned as the adapter's tag for
 * the future.
 */
package app.download.worker;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class WorkerFutureResolver implements CallbackToFutureAdapter.Resolver {
 public final DownloadWorker worker;
    public WorkerFutureResolver(DownloadWorker worker) {
        this.worker = worker;
    }

@Override
 public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
     DownloadWorker worker = this.worker;
       DownloadWorker.CompletionCallback callback=new DownloadWorker.CompletionCallback(worker,completer);
        Data inp= worker.getInputData();
        // Keys come from decoder calls. Missing entries fall back to the given defaults: no
        // notification, one thread, one retry, size -1 and overwrite on, while the string values
        // come back null.
        String url= inp.getString(NativeDecoder.decodeToString(new byte[]{}, 137));

        String filename= inp.getString(NativeDecoder.decodeToString(new byte[]{}, 157));
        boolean notify= inp.getBoolean(Base64Decoder.decode(new byte[]{}, 91), false);
        int threadCount= inp.getInt(Base64Decoder.decode(new byte[]{}, 50), 1);
        int maxRetries= inp.getInt(Base64Decoder.decode(new byte[]{}, 44), 1);
        long size= inp.getLong(NativeDecoder.decodeToString(new byte[]{}, 97), -1L);
        boolean overwrite= inp.getBoolean(Base64Decoder.decode(new byte[]{}, 166), true);
        String outPath= inp.getString(NativeDecoder.decodeToString(new byte[]{}, 77));
        String outName= inp.getString(Base64Decoder.decode(new byte[]{}, 243));
        worker.downloadFile(url, filename, size, outPath, outName,notify,  overwrite, threadCount, maxRetries, callback);
     return callback;
    }
}
