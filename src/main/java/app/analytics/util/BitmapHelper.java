/*
 * Loads, encodes and resizes Android bitmaps. The two download methods each run an
 * HttpURLConnection request on a fresh single-thread executor and block the caller on a
 * CountDownLatch until the worker finishes. downloadBitmap passes its decoded result through the
 * shared static lastBitmap field, while downloadToFile streams the response body to a file and
 * returns its path. The other methods decode from files or raw resources, rescale with a Matrix,
 * or encode to PNG, and compressToLimit repeatedly rescales until the PNG encoding fits a byte
 * limit.
 */
package app.analytics.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import com.nativedecode.NativeDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapHelper {

    private static final int TIMEOUT_MS = 10_000;
    private static final int PNG_QUALITY = 100;
    private static final int MAX_PNG_BYTES = 32_768;
    private static final float SCALE_STEP = 0.1f;

    /**
     * Written by setLastBitmap from a download worker, or by any caller, and read back by
     * downloadBitmap after its latch opens.
     */
    private static Bitmap lastBitmap;

    private BitmapHelper() {}

    /**
     * Blocks until the worker finishes, whether it succeeds or fails, then returns lastBitmap. If
     * the worker stores nothing, because of a non-200 status or an exception, the value stored
     * earlier is returned. On interrupt the method returns the field at once without waiting.
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        final CountDownLatch latch = new CountDownLatch(1);
        ExecutorService exec = Executors.newSingleThreadExecutor();

        exec.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;

                try {
                    conn = (HttpURLConnection) new URL(imageUrl).openConnection();
                    conn.setReadTimeout(TIMEOUT_MS);
                    conn.setConnectTimeout(TIMEOUT_MS);
                    // The request method name is produced at run time by
                    // NativeDecoder.decodeToString.
                    conn.setRequestMethod(
                            NativeDecoder.decodeToString(new byte[]{}, 110));

                    if (conn.getResponseCode() == 200) {
                        is = conn.getInputStream();
                        // BitmapFactory.decodeStream returns null for data it cannot decode, and
                        // that null is stored in lastBitmap as well.
                        setLastBitmap(BitmapFactory.decodeStream(is));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Counting down in finally releases the waiting caller on every path,
                    // including exceptions.
                    latch.countDown();
                    if (conn != null) conn.disconnect();
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return lastBitmap;
    }

    /**
     * Returns the input bitmap itself when its PNG encoding already fits MAX_PNG_BYTES; otherwise
     * it returns a scaled copy whose PNG fits, or the last copy tried once scale reaches zero.
     */
    public static Bitmap compressToLimit(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        AppLogger.logDebug(
                Base64Decoder.decode(new byte[]{}, 249),
                NativeDecoder.decodeToString(new byte[]{}, 187));

        int w = bmp.getWidth();
        int h = bmp.getHeight();

        baos.reset();
        bmp.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, baos);
        int originalSize = baos.toByteArray().length;

        // The byte count follows the pixel area, which is the square of the linear factor, so the
        // square root of the size ratio is used: 131072 original bytes give sqrt(32768/131072) =
        // 0.5.
        float scale = (float) Math.sqrt((double) MAX_PNG_BYTES / originalSize);
        Bitmap out = bmp;

        // Shrink the original until its PNG encoding fits the byte limit
        while (baos.toByteArray().length > MAX_PNG_BYTES && scale > 0) {
            // Each pass scales the original bmp at its full width and height, not the previous
            // output, so quality loss does not compound.
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            out = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);

            // The size appended here is from the previous encoding, because baos is reset and
            // refilled only after this log call.
            StringBuilder sb = new StringBuilder()
                    .append(Base64Decoder.decode(new byte[]{}, 19))
                    .append(scale);
            StringHelpers.appendDecoded(new byte[]{}, 78, sb, w);
            StringHelpers.appendDecoded(new byte[]{}, 46, sb, h);
            sb.append(Base64Decoder.decode(new byte[]{}, 244))
                    .append(baos.toByteArray().length);

            AppLogger.logDebug(
                    NativeDecoder.decodeToString(new byte[]{}, 149), sb.toString());

            // Resetting before re-encoding makes the loop condition measure only the newest
            // image's bytes.
            baos.reset();
            out.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, baos);

            // The scale drops by 0.1 per pass while it is above 0.1, then halves, so 0.5 goes to
            // about 0.4, 0.3, 0.2, and so on.
            if (scale > SCALE_STEP) {
                scale -= SCALE_STEP;
            } else {
                scale *= 0.5f;
            }
        }

        AppLogger.logDebug(
                Base64Decoder.decode(new byte[]{}, 53),
                Base64Decoder.decode(new byte[]{}, 37));

        return out;
    }

    /**
     * The bitmap can be recycled right after compress because its bytes are already in the stream;
     * with recycle true, the caller must not use bmp again.
     */
    public static byte[] toPngBytes(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, baos);
        if (recycle) {
            bmp.recycle();
        }
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns its argument so a call can store and pass on the same bitmap in one expression.
     */
    public static Bitmap setLastBitmap(Bitmap bitmap) {
        lastBitmap = bitmap;
        return bitmap;
    }

    /**
     * Returns null for a null path, a missing file, or content BitmapFactory cannot decode.
     */
    public static Bitmap decodeFile(String imagePath) {
        if (imagePath == null) return null;

        Bitmap bitmap = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(imagePath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return bitmap;
    }

    /**
     * The X and Y factors are set independently, so the aspect ratio can change: 200x100 to
     * 100x100 uses 0.5 and 1.0; the true argument asks for filtered sampling.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();

        final Matrix matrix = new Matrix();
        matrix.postScale(
                (float) newWidth / oldWidth,
                (float) newHeight / oldHeight
        );

        Bitmap scaled = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                oldWidth,
                oldHeight,
                matrix,
                true
        );

        scaled.getWidth();
        scaled.getHeight();
        return scaled;
    }

    /**
     * Any exception while opening or decoding is swallowed and gives null.
     */
    public static Bitmap decodeResource(Resources res, int id) {
        InputStream in = null;
        Bitmap bitmap = null;
        try {
            in = res.openRawResource(id, new TypedValue());
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {}
            }
        }
        return bitmap;
    }

    /**
     * Blocks until the worker finishes and returns the absolute path whether or not the download
     * succeeded, so the caller must check the file's contents.
     */
    public static String downloadToFile(String urlStr, String pathname) {
        final CountDownLatch latch = new CountDownLatch(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final File file = new File(pathname);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // The file is opened before connecting, and FileOutputStream creates or
                    // truncates it, so its old contents are gone even if the request fails.
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                HttpURLConnection conn = null;
                try {
                    URL url = new URL(urlStr);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod(
                            NativeDecoder.decodeToString(new byte[]{}, 233));

                    if (conn.getResponseCode() == 200) {
                        inputStream = conn.getInputStream();
                        byte[] buffer = new byte[1024];
                        int bufferLength;

                        // read returns -1 at end of stream, which ends the copy; only the bytes
                        // actually read are written.
                        while ((bufferLength = inputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, bufferLength);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    latch.countDown();
                    if (conn != null) conn.disconnect();
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }
}
