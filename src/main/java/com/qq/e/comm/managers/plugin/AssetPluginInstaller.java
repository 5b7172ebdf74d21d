/*
 * Copies a plugin bundled in the app's assets into pluginFile, after writing the built-in plugin
 * version and signature into verFile. If a custom XOR key is configured, the copy XORs every byte
 * after the first 64 with that key; otherwise the stream is copied as is. The copied file then
 * goes through makeReadOnlyIfNeeded, and that result decides success. Separately, getProcessName
 * resolves the current process name and caches it in cachedProcessName, and appendDigest reads
 * only that cache, so keys change only after getProcessName has filled it.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class AssetPluginInstaller {

    public static void extractAssetPlugin(Context context, File pluginFile, File verFile) throws Throwable {
        final AssetManager am = context.getAssets();
        InputStream fis = null;
        FileOutputStream fos = null;
        boolean assetSucc;
        try {
            String pluginDirName = PluginFileUtils.pluginDirName;
            Base64Decoder.decode(new byte[]{}, 44);
            String assetRoot = Base64Decoder.decode(new byte[]{}, 13);
            //列出assets目录下的文件
            final String[] assetPlugins;
            assetPlugins = am.list(assetRoot);
            String fileName = NativeDecoder.decode(new byte[]{}, 170);
            String pluginPath;
            // Arrays.binarySearch assumes assetPlugins is sorted; a non-negative result means the
            // expected name is present.
            if (Arrays.binarySearch(assetPlugins, fileName) >= 0) {
                // The path opened later is built from two fixed parts, not from fileName or the
                // listed entries.
                pluginPath = NativeDecoder.decode(new byte[]{}, 227) + File.separator + Base64Decoder.decode(new byte[]{}, 46);
            } else {
                String files;
                if (assetPlugins != null && assetPlugins.length > 0) {
                    // When the expected entry is missing, the listed names are joined into the
                    // error so the log shows what the directory did contain; an empty listing gets
                    // a fixed text instead.
                    files = TextUtils.join(Base64Decoder.decode(new byte[]{}, 64), assetPlugins);
                } else {
                    files = Base64Decoder.decode(new byte[]{}, 193);
                }
                String err = Base64Decoder.decode(new byte[]{}, 201) + files;
                GDTLogger.e(err);
                throw new Exception(err);
            }

            //写入插件版本和签名
            PluginFileUtils.writeStringToFile(SDKStatus.getBuildInPluginVersion() + Base64Decoder.decode(new byte[]{}, 27) + (Sig.ASSET_PLUGIN_SIG == null ? "" : Sig.ASSET_PLUGIN_SIG), verFile);

            // An empty key takes the plain copy, whose boolean result becomes assetSucc; any other
            // key goes through the XOR loop below.
            if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
                assetSucc = PluginFileUtils.copyStreamToFile(am.open(pluginPath), pluginFile);
            } else {
                fis = am.open(pluginPath);
                // The file may be read-only, as makeReadOnlyIfNeeded can leave it, so it is made
                // writable before being opened for overwrite.
                if (!pluginFile.canWrite()) {
                    pluginFile.setWritable(true);
                }
                fos = new FileOutputStream(pluginFile);
                byte[] assetPluginXorKey = CustomPkgConstants.getAssetPluginXorKey().getBytes(Charset.forName(NativeDecoder.decode(new byte[]{}, 142)));
                int byteCount = 0;
                byte[] buffer = new byte[1024];
                int len = assetPluginXorKey.length;
                int keyIndex = 0;
                while (true) {
                    int bytelen = fis.read(buffer);
                    if (bytelen > 0) {
                          // 前64字节原样写出，之后的字节依次与密钥异或
                          for (int i = 0; i < bytelen; i++) {
                                 // byteCount and keyIndex both carry across reads, so the 64-byte
                                 // header and the key position span the whole stream rather than
                                 // each buffer. With a 16-byte key, byte 64 uses key[0], byte 79
                                 // uses key[15] and byte 80 wraps back to key[0], even if a read
                                 // ends in between.
                                 if (byteCount++ >= 64) {
                                        buffer[i] = (byte) (buffer[i] ^ assetPluginXorKey[keyIndex++ % len]);
                                }
                          }
                          fos.write(buffer, 0, bytelen);
                    } else {
                            // A non-positive read count ends the loop and marks the XOR copy as
                            // complete.
                            assetSucc = true;
                            break;
                    }
                }
            }

            if (assetSucc) {
                // Success also depends on the file being made read-only when needed; a false
                // result here leads to the exception after the finally block.
                assetSucc = PluginFileUtils.makeReadOnlyIfNeeded(pluginFile, context);
            }
        } catch (Throwable th) {
            GDTLogger.e(NativeDecoder.decode(new byte[]{}, 217), th);
            // The error is logged and rethrown unchanged; the finally block still closes whichever
            // streams were opened.
            throw th;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e5) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e6) {
                }
            }
        }
        // Reached without an exception only when copyStreamToFile or makeReadOnlyIfNeeded returned
        // false.
        if (!assetSucc) {
            throw new Exception(NativeDecoder.decode(new byte[]{}, 192));
        }
    }

    /**
     * Written by getProcessName and read by appendDigest. Only a non-empty value counts as cached.
     */
    public static volatile String cachedProcessName;

    /**
     * A null result is never stored, so later calls repeat the lookup. On API 28 and above the
     * framework call is used and the process list is never scanned.
     */
    public static synchronized String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        } else {

            if (Build.VERSION.SDK_INT >= 28) {
                cachedProcessName = Application.getProcessName();
                return cachedProcessName;
            }

            int pid = android.os.Process.myPid();
            // The system service is fetched by name and cast to ActivityManager.
            ActivityManager am = (ActivityManager) context.getSystemService(Base64Decoder.decode(new byte[]{}, 14));
            List runningAppList = am.getRunningAppProcesses();
            if (runningAppList != null) {
                Iterator iterator = runningAppList.iterator();

                while (iterator.hasNext()) {
                    try {
                        // An exception on one entry is swallowed so the scan goes on with the next
                        // process.
                        ActivityManager.RunningAppProcessInfo proc = (ActivityManager.RunningAppProcessInfo) iterator.next();
                        if (proc.pid == pid) {
                            cachedProcessName = proc.processName;
                            return cachedProcessName;
                        }
                    } catch (Exception e) {
                        ;
                    }
                }
            }

            // Returned when the process list is null or no entry has this pid.
            return null;
        }
    }

    public static synchronized String appendDigest(String originalKey) {

        // A null or empty key comes back unchanged.
        if (TextUtils.isEmpty(originalKey)) {
            return originalKey;
        }

        // Only the cache is read; getProcessName is not called here, so the key is returned
        // unchanged until that method has run.
        String processName = cachedProcessName;
        if (!TextUtils.isEmpty(processName)) {
            final boolean endsWithSuffix = processName.endsWith(NativeDecoder.decode(new byte[]{}, 86));

            // A fixed separator is added unless the process name ends with a certain suffix.
            originalKey += endsWithSuffix ? "" : NativeDecoder.decode(new byte[]{}, 122);
            String hexDigest = null;
            try {
                hexDigest = new String(processName);
                MessageDigest messageDigest = MessageDigest.getInstance(NativeDecoder.decode(new byte[]{}, 228));
                byte[] digestBytes = messageDigest.digest(hexDigest.getBytes(NativeDecoder.decode(new byte[]{}, 144)));
                hexDigest = HexEncoder.toHexString(digestBytes);
            } catch (Exception e) {
                // If hashing fails, hexDigest still holds the copy of the process name made above,
                // so the key gets the plain process name appended instead of a digest.
                ;
            }
            return originalKey + hexDigest;
        }
        return originalKey;
    }
}
