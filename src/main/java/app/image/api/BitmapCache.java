/*
 * Loads images by URL key into Bitmaps: it downloads them with OkHttp, keeps a recompressed or raw
 * copy in an app-private directory and reports results through LoadCallback. loadImage first
 * checks the in-memory key-to-path map diskPaths and, on a hit, decodes the stored file on a
 * TaskExecutor worker. Otherwise a request for a key already in pendingCallbacks joins that key's
 * callback set instead of starting another call. A downloaded response is sized with
 * roundSampleSize and then either recompressed by compressAndStore or saved as is by saveFile.
 * Results are posted to the main thread, where each waiting callback gets its own bitmap copy and
 * the key's pending entry is removed.
 */
package app.image.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.nativedecode.NativeDecoder.ByteStringResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.analytics.util.HashUtil;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import com.bumptech.glide.Glide;
import thread.task.Task;
import thread.task.TaskExecutor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BitmapCache extends InstanceRegistry {
    /**
     * Memory tiers in megabytes that pickMemorySize compares against; they are fixed by the
     * constructor at 128, 256, 512, 1024 and 2048.
     */
    private int sizeTierSmall;
    private int sizeTierMedium;
    private int sizeTierLarge;
    private int sizeTierXLarge;
    private int sizeTierXXLarge;
    /**
     * Zero means the heap limit has not been measured yet; pickMemorySize fills it in on its first
     * call and reuses it afterwards.
     */
    private float memoryScaleMb;
    @Deprecated
    public BitmapCache(){
        sizeTierSmall=128;
        sizeTierMedium=256;
        sizeTierLarge=512;
        sizeTierXLarge=1024;
        sizeTierXXLarge=2048;
        memoryScaleMb=0.0f;
        pendingCallbacks=new ConcurrentHashMap<>();
        // LruCache with the default sizeOf counts entries, so this holds up to 500 bitmaps
        // regardless of their byte size.
        memoryCache=new LruCache<>(500);
    }
    /**
     * One OkHttp client per instance, shared by every download this cache starts.
     */
    public OkHttpClient httpClient=new OkHttpClient();
    /**
     * Maps each key whose download is in flight to the callbacks waiting on it; the entry is
     * removed once notifyLoadFail or notifyLoadSuccess has delivered on the main thread.
     */
    private ConcurrentHashMap<String, CopyOnWriteArraySet<LoadCallback>> pendingCallbacks;
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Callers receive exactly one of these two calls per request, on the main thread for network
     * results and for disk hits that decode successfully.
     */
    public interface LoadCallback {
        void onLoadFail(String key,String cause);
        void onLoadSuccess(String key,Bitmap info);
    }
    /**
     * Returns the instance that InstanceRegistry.getInstance holds for this class, cast to
     * BitmapCache.
     */
    public static BitmapCache getDefault(){
        return (BitmapCache) getInstance(BitmapCache.class);
    }
    /**
     * Returns the smallest tier that is at least the heap limit in megabytes, capped at the
     * largest tier; for example a 192 MB limit gives 256 and a 3000 MB limit gives 2048.
     */
    private int pickMemorySize(){
        if(memoryScaleMb==0){
            long maxMemory=Runtime.getRuntime().maxMemory();
            // maxMemory is in bytes, so dividing by 1024*1024 gives megabytes as a float, such as
            // 201326592 bytes giving 192.0.
            memoryScaleMb=(float)(1.0*maxMemory/(1024*1024));
        }
        if(memoryScaleMb<=sizeTierSmall)
            return sizeTierSmall;
        if(memoryScaleMb<=sizeTierMedium)
            return sizeTierMedium;
        if(memoryScaleMb<=sizeTierLarge)
            return sizeTierLarge;
        if(memoryScaleMb<=sizeTierXLarge)
            return sizeTierXLarge;
        return sizeTierXXLarge;
    }
    /**
     * Delegates straight to loadImage; minimumSize does not take part in the load.
     */
    public void loadImageSized(final Context context, final String key, int minimumSize, final LoadCallback callback){
        loadImage(context,key,callback);
    }
    /**
     * Resolves a key in three stages: a decodable disk copy, a join onto an in-flight request for
     * the same key, or a new network download whose outcome goes to every callback registered for
     * that key.
     */
    public void loadImage(final Context context, final String key, final LoadCallback callback){
        // isCachedOnDisk decodes the stored file fully, so a path whose file is gone or corrupt
        // counts as a miss and falls through to a new download.
        if(isCachedOnDisk(key)){
            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },39),StringHelpers.appendDecodedWith(new byte[] {  },95,new StringBuilder(),key));
            loadFromCache(key,callback);
            return;
        }
        // A download for this key is already running, so the callback only joins its set and is
        // served when that download finishes.
        if(pendingCallbacks.containsKey(key)){
            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },234), StringHelpers.appendWithDecoded(new byte[] {  },56,new StringBuilder(),key));
            CopyOnWriteArraySet<LoadCallback> callbacks=pendingCallbacks.get(key);
            if(callbacks==null){
                callbacks=new CopyOnWriteArraySet<>();
            }
            callbacks.add(callback);
            return;
        }
        try {
            // The set is registered before the request is sent, so notifyLoadFail and
            // notifyLoadSuccess find the key and later callers for the same key join this set.
            CopyOnWriteArraySet<LoadCallback> callbacks=new CopyOnWriteArraySet<>();
            callbacks.add(callback);
            pendingCallbacks.put(key,callbacks);
            String url=key;
            // Locates the last path segment; because one is added to the index, a missing
            // separator (index -1) becomes 0 and the URL is left unchanged.
            int finalIdx=url.lastIndexOf(ByteStringResolver.resolve(new byte[] {  },54));
            finalIdx=finalIdx+1;
            if(finalIdx>0){
                String route=url.substring(finalIdx);
                if(needsEncoding(route)){
                    // Only the final segment is percent-encoded, using the charset name resolved
                    // here, so the earlier part of the URL keeps its characters.
                    route=URLEncoder.encode(route, ByteStringResolver.resolve(new byte[] {  },57));
                }
                url=url.substring(0,finalIdx)+route;
            }
            // Request.Builder.url throws on a malformed URL; the outer catch turns that into a
            // load failure for the key.
            Request request = new Request.Builder().get().url(url).build();
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },90),Base64Decoder.decode(new byte[] {  },149)+key);
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },93),Base64Decoder.decode(new byte[] {  },59)+url);
            // enqueue runs the request on OkHttp's own threads, so both callbacks below run off
            // the main thread and deliver through the notify methods.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyLoadFail(key,Base64Decoder.decode(new byte[] {  },147)+e.getMessage());
                }
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        ResponseBody bodyHandle = response.body();
                        byte[] data = bodyHandle.bytes();
                        BitmapFactory.Options opts=new BitmapFactory.Options();
                        // First pass decodes only the bounds into opts (outWidth and outHeight)
                        // without allocating pixels, which roundSampleSize needs.
                        opts.inJustDecodeBounds=true;
                        ByteArrayInputStream stream=new ByteArrayInputStream(data);
                        BitmapFactory.decodeStream(stream,null,opts);
                        stream.close();
                        // Integer division: 200 KB of data gives 204800/81920 = 2, minus one is 1,
                        // while 100 KB gives 1 - 1 = 0.
                        long factor=data.length/MAX_FILE_BYTES;
                        factor=factor-1;
                        // With targetSize -1 only the pixel cap of 256*1024 applies; a 2048x2048
                        // image gives ceil(sqrt(4194304/262144)) = 4, already a power of two, so
                        // inSampleSize is 4.
                        opts.inSampleSize=roundSampleSize(opts,-1,MAX_DECODE_BYTES);
                        int size=opts.inSampleSize;
                        // When subsampling, the estimate is divided by the square of the sample
                        // size, matching the reduction in pixels; 1 MB with size 2 gives
                        // 1048576/4/81920 = 3, minus one is 2.
                        if(size>1){
                            factor=data.length/(size*size);
                            factor=factor/MAX_FILE_BYTES;
                            factor=factor-1;
                        }
                        AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },138), ByteStringResolver.resolve(new byte[] {  },249)+formatSize(data.length));
                        if(factor>1){
                            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },222),ByteStringResolver.resolve(new byte[] {  },151) +opts.inSampleSize);
                        }
                        ByteArrayInputStream stream2=null;
                        Bitmap bitmap=null;
                        opts.inJustDecodeBounds=false;
                        // Subsampled images, or ones judged large enough (factor above zero), are
                        // decoded with opts and recompressed; others are saved as the downloaded
                        // bytes and decoded from them.
                        if(size>1 ||factor>0){
                            stream2=new ByteArrayInputStream(data);
                            bitmap=BitmapFactory.decodeStream(stream2,null,opts);
                            stream2.close();
                            if(bitmap!=null){
                                AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },219), Base64Decoder.decode(new byte[] {  },230));
                                // Stores a re-encoded copy under the key before delivery;
                                // notifyLoadSuccess then hands each callback an RGB_565 copy and
                                // recycles this bitmap.
                                compressAndStore(context,90, key, bitmap);
                                notifyLoadSuccess(key,bitmap);
                                return;
                            }
                        }else {
                            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },77), Base64Decoder.decode(new byte[] {  },52));
                            // saveFile records the path in diskPaths only when writing succeeds,
                            // so the diskPaths lookups below are null if the write failed.
                            saveFile(context,key, data);
                            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },173), Base64Decoder.decode(new byte[] {  },77)+diskPaths.get(key));
                            final File file=new File(diskPaths.get(key));
                            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },161), file.exists() + Base64Decoder.decode(new byte[] {  },163) +diskPaths.get(key)+ByteStringResolver.resolve(new byte[] {  },74)+file.getTotalSpace());
                            // A null result here falls back to decodeBytes on the in-memory bytes.
                            bitmap=BitmapFactory.decodeFile(diskPaths.get(key));
                            if(bitmap==null){
                                AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },27), ByteStringResolver.resolve(new byte[] {  },130));
                                bitmap= decodeBytes(data);
                            }
                            // The bitmap delivered comes from this decode of the raw bytes; if it
                            // is null, Glide is asked to load the key instead.
                            stream2=new ByteArrayInputStream(data);
                            bitmap=BitmapFactory.decodeStream(stream2);
                            stream2.close();
                            if(bitmap!=null){
                                notifyLoadSuccess(key,bitmap);
                                return;
                            } else {
                                Future<Bitmap> bitmapFuture = Glide.with(context).asBitmap().load(key).submit();
                                Bitmap b=null;
                                try{
                                    // get blocks this OkHttp callback thread until Glide finishes
                                    // or throws; any throwable leaves b null and leads to the
                                    // failure report below.
                                    b=bitmapFuture.get();
                                }catch (Throwable e){
                                    e.printStackTrace();
                                }
                                if(b!=null){
                                    notifyLoadSuccess(key,b);
                                    return;
                                }
                            }
                        }
                        // Reached when the subsampled decode returned null or when neither the
                        // direct decode nor Glide produced a bitmap.
                        notifyLoadFail(key,Base64Decoder.decode(new byte[] {  },127));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // Any throwable while reading or decoding the body, including a null body,
                        // is reported as a failure for the key with the exception message.
                        notifyLoadFail(key,Base64Decoder.decode(new byte[] {  },185)+e.getMessage());
                    }
                }
            });
        }catch (Throwable e){
            // Covers failures before the call is enqueued, such as URL encoding or building the
            // request; the callback set registered above is still notified and removed.
            notifyLoadFail(key,Base64Decoder.decode(new byte[] {  },251)+e.getMessage());
        }
    }
    /**
     * Does nothing when the key is no longer pending, so a key is reported once even if failure is
     * signalled more than once before delivery.
     */
    private void notifyLoadFail(final String key,final String cause){
        if(!pendingCallbacks.containsKey(key))
            return;
        // Delivery runs on the main thread through MainThread2's handler, so callbacks may update
        // views directly.
        MainThread2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CopyOnWriteArraySet<LoadCallback> callbacks=pendingCallbacks.get(key);
                if(callbacks!=null&& callbacks.size()>0){
                    for(LoadCallback callback: callbacks){
                        callback.onLoadFail(key,cause);
                    }
                    // Clearing before removal drops references to the callbacks even if some code
                    // still holds this set.
                    callbacks.clear();
                }
                removePending(key);
            }
        });
    }
    /**
     * Each waiting callback gets its own mutable RGB_565 copy, so a receiver may modify or recycle
     * its bitmap without affecting the others.
     */
    private void notifyLoadSuccess(final String key,final Bitmap info){
        if(!pendingCallbacks.containsKey(key))
            return;
        MainThread2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CopyOnWriteArraySet<LoadCallback> callbacks=pendingCallbacks.get(key);
                if(callbacks!=null&&callbacks.size()>0){
                    for(LoadCallback callback:callbacks){
                        try {
                            // Converting to RGB_565 drops any alpha channel; a null copy or an
                            // exception produces onLoadFail for that callback only and the loop
                            // moves on.
                            final Bitmap b=info.copy(Bitmap.Config.RGB_565,true);
                            if(b!=null){
                                callback.onLoadSuccess(key,b);
                            }else {
                                callback.onLoadFail(key, Base64Decoder.decode(new byte[] {  },159));
                            }
                        }catch (Exception e){
                            callback.onLoadFail(key, ByteStringResolver.resolve(new byte[] {  },78));
                        }
                    }
                    callbacks.clear();
                    // The shared source bitmap is recycled once all copies are made, so no caller
                    // may keep a reference to info itself.
                    if(info!=null&&!info.isRecycled()){
                        info.recycle();
                    }
                }
                removePending(key);
            }
        });
    }
    private void removePending(String key){
        pendingCallbacks.remove(key);
    }
    /**
     * Maps a key to the absolute path of its saved file, up to 500 entries; eviction removes only
     * the mapping, as this class does not override entryRemoved.
     */
    private LruCache<String, String> diskPaths=new LruCache<>(500);

    /**
     * Returns true only when the recorded file decodes to a bitmap; the decoded bitmap is
     * discarded, so a hit is decoded again in DiskLoadTask.
     */
    private boolean isCachedOnDisk(String key){
        if(diskPaths.get(key)!=null){
            // Runs a full decode on the caller's thread just to test readability.
            Bitmap temp=BitmapFactory.decodeFile(diskPaths.get(key));
            return temp!=null;
        }
        return false;
    }
    /**
     * Decodes the saved file on a TaskExecutor worker; without a recorded path the failure is
     * reported synchronously on the caller's thread.
     */
    private void loadFromCache(final String key, final LoadCallback callback){
        if(diskPaths!=null&&diskPaths.get(key)!=null){
            TaskExecutor.getInstance().execute(new DiskLoadTask(this,key,callback));
            return;
        }
        callback.onLoadFail(key,Base64Decoder.decode(new byte[] {  },111));
    }
    /**
     * Background task that decodes one key's file and posts success to the main thread through
     * SuccessNotifier.
     */
    private static class DiskLoadTask extends Task {
        final private BitmapCache owner;
        final private String key;
        final private LoadCallback callback;
        DiskLoadTask(BitmapCache owner,String key,LoadCallback callback){
            this.owner=owner;
            this.key=key;
            this.callback=callback;
        }
        @Override
        public void doWork() {
            // Reads the path from the owner's map at run time, so the key must still be present;
            // an evicted entry makes the File constructor throw on the null path.
            File target=new File(owner.diskPaths.get(key));
            if(target.exists()){
                try {
                    AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },142),Base64Decoder.decode(new byte[] {  },173)+owner.diskPaths.get(key));
                    final Bitmap bitmap=BitmapFactory.decodeFile(owner.diskPaths.get(key));
                    AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },206),ByteStringResolver.resolve(new byte[] {  },143)+(bitmap==null));
                    // If decodeFile returned null, getByteCount throws and the catch reports a
                    // failure.
                    AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },138),ByteStringResolver.resolve(new byte[] {  },73)+bitmap.getByteCount()+Base64Decoder.decode(new byte[] {  },149)+formatSize(bitmap.getByteCount()));
                    // Success crosses to the main thread, while the failure calls in this method
                    // run on the executor thread.
                    MainThread2.getMainHandler().post(new SuccessNotifier(this,bitmap));
                }catch (Throwable e){
                    callback.onLoadFail(key,ByteStringResolver.resolve(new byte[] {  },142));
                    e.printStackTrace();
                }
                return;
            }
            // The recorded file no longer exists, so the callback receives a failure without any
            // decode attempt.
            callback.onLoadFail(key,ByteStringResolver.resolve(new byte[] {  },10));
        }
        /**
         * Runnable posted to the main handler; it delivers the decoded bitmap to the task's
         * callback and prints any exception the callback throws.
         */
        private static class SuccessNotifier implements Runnable {
            final private DiskLoadTask loader;
            final private Bitmap bitmap;
            private SuccessNotifier(DiskLoadTask loader,Bitmap bitmap){
                this.loader=loader;
                this.bitmap=bitmap;
            }
            @Override
            public void run() {
                try{
                    loader.callback.onLoadSuccess(loader.key,bitmap);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Passes a minimum size of 2, which loadImageSized does not apply, so this loads like
     * loadImage.
     */
    public void loadSmallImage(Context context, String url, LoadCallback callback){
        loadImageSized(context,url,2,callback);
    }
    /**
     * Returns true when the resolved regular expression matches anywhere in data, since find
     * searches for a substring match.
     */
    public boolean needsEncoding(String data){
        String encodePattern=ByteStringResolver.resolve(new byte[] {  },100);
        if(Pattern.compile(encodePattern).matcher(data).find()){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Creates the cache directory if needed; while diskPaths is still empty it deletes the files
     * already there, so files with no recorded path are removed before the next write.
     */
    private void prepareDir(File targetDir){
        if(!targetDir.exists()){
            targetDir.mkdirs();
        }else {
            // diskPaths lives only in memory, so it is empty at least for the first save made by
            // this instance.
            if(diskPaths.size()==0){
                File[] files=targetDir.listFiles();
                if(files!=null&&files.length>0){
                    for(File file:files){
                        // Only direct children are removed; File.delete fails on non-empty
                        // subdirectories, and those are left.
                        file.delete();
                    }
                }
            }
        }
    }
    /**
     * Writes data under the hashed key in the app-private directory and records its absolute path;
     * on IOException the path is logged and not recorded.
     */
    private void saveFile(Context context, String key, byte[] data){
        File baseDir=context.getDir(Base64Decoder.decode(new byte[] {  },147), Context.MODE_PRIVATE);
        prepareDir(baseDir);
        File resultFile=null;
        try {
            // A hex digest of the key gives a file name without URL characters, and the same key
            // always maps to the same file, which is overwritten on a repeat save.
            String cacheRes= HashUtil.digestHex(key);
            resultFile = new File(baseDir.getAbsolutePath(),cacheRes);
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  },55), ByteStringResolver.resolve(new byte[] {  },211) +resultFile.getAbsolutePath());
            FileOutputStream outputStream = new FileOutputStream(resultFile);
            outputStream.write(data);
            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },228), Base64Decoder.decode(new byte[] {  },101)+formatSize(resultFile.length()));
            outputStream.flush();
            outputStream.close();
            diskPaths.put(key,resultFile.getAbsolutePath());
        }catch (IOException exception){
            AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },184), ByteStringResolver.resolve(new byte[] {  },9)+exception.getMessage());
        }
    }
    private static final String textConstant=Base64Decoder.decode(new byte[] {  },7);
    /**
     * Used as a pixel-count cap for roundSampleSize, not as a byte limit.
     */
    private static final int MAX_DECODE_BYTES=256*1024;
    /**
     * Target byte size for a stored file; compressAndStore lowers JPEG quality until output is at
     * or under this.
     */
    private static final int MAX_FILE_BYTES=80*1024;
    /**
     * Pixel cap applied when a PNG encoding is still too large and the bitmap is decoded again
     * smaller.
     */
    private static final int MAX_BOUNDS_BYTES=64*1024;
    /**
     * Re-encodes the bitmap, JPEG when it has no alpha and PNG when it has, saves the bytes for
     * the key and returns the bitmap that was encoded last.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private Bitmap compressAndStore(Context context, int quality, String key, Bitmap bitmap){
        Bitmap result=bitmap;
        try {
            Bitmap.CompressFormat formatUsed;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            if (!bitmap.hasAlpha()) {
                AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },64), ByteStringResolver.resolve(new byte[] {  },205));
                formatUsed = Bitmap.CompressFormat.JPEG;
                // The buffer starts empty, so only quality == 90 makes the first pass run; from 90
                // it encodes at 90, 85, ..., and the lowest quality tried is 10, since quality
                // then drops to 5.
                while ((outputStream.toByteArray().length > MAX_FILE_BYTES && quality > 5) || quality == 90) {
                    outputStream.reset();
                    bitmap.compress(formatUsed, quality, outputStream);
                    quality -= 5;
                }
            } else{
                AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },113), Base64Decoder.decode(new byte[] {  },64));
                formatUsed = Bitmap.CompressFormat.PNG;
                // PNG is lossless and ignores the quality value, so size can only be cut by
                // subsampling below.
                bitmap.compress(formatUsed, quality, outputStream);
                if (outputStream.toByteArray().length > MAX_FILE_BYTES) {
                    AppLogger.logDebug(ByteStringResolver.resolve(new byte[] {  },203),ByteStringResolver.resolve(new byte[] {  },3)+formatSize(outputStream.toByteArray().length));
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    ByteArrayInputStream stream2 = new ByteArrayInputStream(outputStream.toByteArray());
                    BitmapFactory.decodeStream(stream2, null, opts);
                    // A 1000x1000 bitmap gives ceil(sqrt(1000000/65536)) = 4, so the second decode
                    // keeps a quarter of each dimension.
                    opts.inSampleSize = roundSampleSize(opts, -1, MAX_BOUNDS_BYTES);
                    opts.inJustDecodeBounds = false;
                    // RGB_565 has no alpha channel, so the transparency that selected PNG is not
                    // kept in the smaller bitmap.
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    stream2 = new ByteArrayInputStream(outputStream.toByteArray());
                    result = BitmapFactory.decodeStream(stream2, null, opts);
                    outputStream.reset();
                    result.compress(formatUsed, quality, outputStream);
                }
            }
            // Saves whatever the buffer holds last, even if it is still above MAX_FILE_BYTES.
            saveFile(context,key, outputStream.toByteArray());
            outputStream.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        // Returns the subsampled bitmap when the PNG path decoded one, otherwise the input bitmap.
        return result;
    }
    /**
     * Decodes at full size (sample size 1) and returns null if the bytes are not a decodable
     * image.
     */
    public static Bitmap decodeBytes(byte[] data){
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize=1;
        InputStream streamReader = new ByteArrayInputStream(data);
        // get is called right after construction, so the returned bitmap is held by a strong
        // reference once assigned.
        SoftReference<Bitmap> source=new SoftReference<>(BitmapFactory.decodeStream(streamReader,null,decodeOptions));
        Bitmap outputContent=source.get();
        try {
            streamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputContent;
    }
    /**
     * Formats a byte count with 1024-based thresholds, choosing the unit by magnitude; for example
     * 1536 bytes is formatted from 1536/1024 = 1.5 with the resolved pattern and suffix.
     */
    private static String formatSize(long inputByteCount) {
        DecimalFormat noDigits = new DecimalFormat(ByteStringResolver.resolve(new byte[] {  },159));
        String trailSuffix=ByteStringResolver.resolve(new byte[] {  },144);
        // Zero returns the resolved constant string instead of a formatted number.
        if (inputByteCount == 0) {
           return trailSuffix;
        }
        String unitsSize;
        if (inputByteCount < 1024L) {
            unitsSize = Base64Decoder.decode(new byte[] {  },147);
            return noDigits.format((double) inputByteCount) + unitsSize;
        }
        if (inputByteCount < 1024L * 1024L) {
            return StringHelpers.appendDecoded(new byte[] {  },129,new StringBuilder().append(noDigits.format(inputByteCount / 1024d)));
        }
        if (inputByteCount < 1024L * 1024L * 1024L) {
            unitsSize = Base64Decoder.decode(new byte[] {  },129);
            return noDigits.format(inputByteCount / 1024d / 1024d) + unitsSize;
        }

        unitsSize = Base64Decoder.decode(new byte[] {  },56);
        return noDigits.format(inputByteCount / 1024d / 1024d / 1024d) + unitsSize;
    }
    /*
     * Computes the sample size from targetSize and maxNumOfPixels.
     * targetSize is the minimal width or height of the bitmap,
     * maxNumOfPixels the maximal number of pixels.
     * Either can be passed in as -1 to ignore that constraint.
     * The larger sample size (smaller bitmap) is preferred,
     * unless targetSize is -1.
     */
    private static int calculateSampleSize(BitmapFactory.Options options,
                                           int targetSize, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // With maxNumOfPixels 262144 and a 3000x2000 image, sqrt(6000000/262144) is about 4.78, so
        // lowerBound is 5.
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // With targetSize -1 the upper bound is 128, so a pixel cap alone can push the result
        // higher only when lowerBound exceeds 128.
        int upperBound = (targetSize == -1) ? 128 :
                (int) Math.min(Math.floor(w / targetSize), Math.floor(h / targetSize));
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }
        // Both limits -1 gives lowerBound 1 and upperBound 128, so no subsampling.
        if ((maxNumOfPixels == -1) && (targetSize == -1)) {
            return 1;
        } else if (targetSize == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }
    /*
     * Round up the size to the next power of 2, or to a multiple of 8 above 8.
     */
    public static int roundSampleSize(BitmapFactory.Options options,
                                      int targetSize, int maxNumOfPixels) {
        int initialSize = calculateSampleSize(options, targetSize, maxNumOfPixels);
        int roundTarget;
        // Sizes up to 8 round up to a power of two by doubling: 3 gives 4, 5 gives 8, and 1 stays
        // 1.
        if (initialSize <= 8) {
            roundTarget = 1;
            while (roundTarget < initialSize) {
                roundTarget <<= 1;
            }
        } else {
            // Larger sizes round up to a multiple of 8 with integer arithmetic: 10 gives 17/8*8 =
            // 16, and 16 stays 16.
            roundTarget = (initialSize + 7) / 8 * 8;
        }
        return roundTarget;
    }
}
