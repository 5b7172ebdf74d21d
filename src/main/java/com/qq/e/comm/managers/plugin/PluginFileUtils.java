/*
 * Moves or copies plugin files into an app-private directory, writes text files, and locates the
 * plugin and backup files there. installFile first tries a rename and falls back to
 * copyStreamToFile. Either path may then call makeReadOnlyIfNeeded, which only changes the file
 * when both the device and the app's target are at API level 34 or higher. The static directory
 * names are computed once, at class load, through AssetPluginInstaller.appendDigest. Streams are
 * closed through closeQuietly.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;

import com.nativedecode.NativeDecoder;
import com.qq.e.comm.util.GDTLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class PluginFileUtils {
    public static String pluginDirName = AssetPluginInstaller.appendDigest(Base64Decoder.decode(new byte[]{}, 234));
    public static String pluginTempDirName = AssetPluginInstaller.appendDigest(Base64Decoder.decode(new byte[]{}, 233));

    /**
     * A null argument is ignored, and any exception from close is discarded, so a close failure
     * inside a finally block cannot replace the original result or exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns false when tempFile is null or missing, or when the fallback copy throws or returns
     * false. A rename is tried first; if it fails (for example across file systems), the contents
     * are copied and tempFile is left in place. When z is true, the result also depends on
     * makeReadOnlyIfNeeded.
     */
    public static boolean installFile(File tempFile, File destFile, Context context, boolean z) {
        if (tempFile == null || !tempFile.exists())
            return false;

        if (!tempFile.renameTo(destFile)) {
            try {
                if (!copyStreamToFile(new FileInputStream(tempFile), destFile))
                    return false;
                if (z) {
                    return makeReadOnlyIfNeeded(destFile, context) ? true : false;
                }

            } catch (Throwable th) {
                return false;
            }
        } else if (z) {
            return makeReadOnlyIfNeeded(destFile, context);
        }
        return true;
    }

    /**
     * Returns false for null arguments or when the parent directory cannot be created, and
     * otherwise returns true after the copy. The finally block also closes the caller's
     * inputStream, so that stream must not be reused. Errors are logged and rethrown.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File file) throws Throwable {
        FileOutputStream closeable = null;
        if (inputStream == null || file == null) {
            return false;
        }
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                GDTLogger.e(Base64Decoder.decode(new byte[]{}, 74) + parentFile.getAbsolutePath());
                return false;
            }
            // An existing read-only destination, such as one set by makeReadOnlyIfNeeded, is made
            // writable before it is opened; the result of setWritable is not checked.
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            closeable = new FileOutputStream(file);
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 at the end of the stream; a return of 0 also ends the copy.
                if (read <= 0) {
                    break;
                }
                closeable.write(bArr, 0, read);
            }
            boolean z = true;
            return z;
        } catch (Throwable th) {
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 244), th);
            throw th;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(closeable);
        }
    }

    /**
     * Skips the change and returns true unless both SDK_INT and targetSdkVersion are at least 34.
     * For example, a device at 34 with a target of 33 returns true and changes nothing. A null
     * context or null application info also returns true.
     */
    public static boolean makeReadOnlyIfNeeded(File file, Context context) {
        if (Build.VERSION.SDK_INT < 34 || context == null || context.getApplicationInfo() == null || context.getApplicationInfo().targetSdkVersion < 34) {
            return true;
        }
        return file.setReadOnly() ? true : false;
    }

    /**
     * context.getDir with mode 0 gives a private app directory and creates it if it is absent.
     */
    public static File getPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), NativeDecoder.decodeToString(new byte[]{}, 204));
    }


    /**
     * Throws IOException for a null file. The mkdirs result is ignored, so a failure shows up when
     * the stream is opened. Existing content is overwritten.
     */
    public static void writeStringToFile(String str, File file) throws IOException {
        if (file == null) {
            throw new IOException(NativeDecoder.decodeToString(new byte[]{}, 237));
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStreamWriter outputStreamWriter2 = null;
        try {
            outputStreamWriter2 = new OutputStreamWriter(new FileOutputStream(file), Base64Decoder.decode(new byte[]{}, 26));
            outputStreamWriter2.write(str);
        } finally {
            PluginFileUtils.closeQuietly(outputStreamWriter2);
        }
    }

    /**
     * Same directory as getPluginFile, under a different file name.
     */
    public static File getBackupPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), NativeDecoder.decodeToString(new byte[]{}, 221));
    }

}
