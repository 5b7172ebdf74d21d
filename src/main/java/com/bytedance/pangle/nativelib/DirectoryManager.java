/*
 * Builds the plugin disk layout: a root under the app's files directory, with per-package,
 * per-version subdirectories, plus separate download, host and external directories. Each
 * directory field is cached in a static on first use and reused afterwards. Paths returned through
 * joinPath or ensureDirectory are created with mkdirs before being returned. Per-version paths are
 * made from the package name, a decoded prefix joined to the version code, and fixed child
 * segments.
 */
package com.bytedance.pangle.nativelib;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.DirNames;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.util.AndroidVersion;
import com.nativedecode.NativeDecoder;

import java.io.File;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.bytedance.pangle.dex.DexPaths;

/**
 * 目录与路径管理。
 */
public final class DirectoryManager {

    /**
     * Set once by ensureRootDir and never reset.
     */
    private static File pluginRootDir;
    private static File downloadDirectory;
    private static File hostDir;

    /**
     * Uses the directory from GlobalParam if there is one, otherwise one under the files
     * directory; the first choice is cached for later calls.
     */
    public static String getDownloadPath() {
        Context appContext = Zeus.getAppApplication();
        if (downloadDirectory == null) {
            downloadDirectory = GlobalParam.getInstance().getDownloadDir();
            if (downloadDirectory == null) {
                downloadDirectory = new File(appContext.getFilesDir(), Base64Decoder.decode(new byte[0], 60) + DirNames.downloadSuffix);
            }
        }
        return ensureDirectory(downloadDirectory);
    }

    /**
     * Creates the directory and any missing parents, then returns its path whether or not mkdirs
     * succeeded; a null directory gives null.
     */
    private static String ensureDirectory(File directory) {
        if (directory != null) {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return directory.getPath();
        } else {
            return null;
        }
    }

    public static String resolvePath(String fileName) {
        return joinPath(fileName);
    }

    /**
     * Only computes the path: the root is created, but the package and version directories are
     * not.
     */
    public static String getVersionedPath(String packname, int versionCode) {
        ensureRootDir();
        String[] segments = new String[]{packname, Base64Decoder.decode(new byte[0], 95) + versionCode};
        File d = pluginRootDir;
        for (String segment : segments) {
            if (!TextUtils.isEmpty(segment)) {
                d = new File(d, segment);
            }
        }
        return d != null ? d.getPath() : null;
    }

    /**
     * Appends each non-empty segment under the root and creates the result; joinPath("a", "", "b")
     * gives root/a/b, and no segments gives the root itself.
     */
    private static String joinPath(String... segments) {
        ensureRootDir();
        File target = pluginRootDir;
        if (segments.length > 0) {
            for (String segment : segments) {
                if (!TextUtils.isEmpty(segment)) {
                    target = new File(target, segment);
                }
            }
        }
        return ensureDirectory(target);
    }

    /**
     * Always under the files directory, with no GlobalParam override.
     */
    public static String getHostPath() {
        Context appContext = Zeus.getAppApplication();
        if (hostDir == null) {
            hostDir = new File(appContext.getFilesDir(), Base64Decoder.decode(new byte[0], 236) + DirNames.hostSuffix);
        }
        return ensureDirectory(hostDir);
    }

    public static String getDexOptPath(String packName, int versionCode) {
        String odex = joinPath(packName, Base64Decoder.decode(new byte[0], 21) + versionCode, NativeDecoder.decodeToString(new byte[0], 0));
        // The final child is only appended to the path and not created, so only its parent is sure
        // to exist.
        return new File(odex, NativeDecoder.decodeToString(new byte[0], 22)).getPath();
    }

    public static String getExternalPath() {
        Context appContext = Zeus.getAppApplication();
        try {
            // Returns null unless the storage state matches the decoded expected state and the
            // external directory is available; an exception is printed and also gives null.
            if (NativeDecoder.decodeToString(new byte[0], 94).equals(Environment.getExternalStorageState())) {
                File externalDir = appContext.getExternalFilesDir(Base64Decoder.decode(new byte[0], 35) + DirNames.downloadSuffix);
                if (externalDir != null) {
                    return ensureDirectory(externalDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getStoragePath(String packname, int versionCode) {
        if (AndroidVersion.isHighVersion()) {
            // If the DexPaths value is empty, joinPath skips it and the path ends one level
            // higher.
            return joinPath(packname, Base64Decoder.decode(new byte[0], 29) + versionCode, NativeDecoder.decodeToString(new byte[0], 71), NativeDecoder.decodeToString(new byte[0], 56), DexPaths.getReflectedValue());
        } else {
            return joinPath(packname, Base64Decoder.decode(new byte[0], 42) + versionCode, Base64Decoder.decode(new byte[0], 46));
        }
    }

    public static String getDataPath(String packname, int versionCode) {
        return joinPath(packname, Base64Decoder.decode(new byte[0], 100) + versionCode, Base64Decoder.decode(new byte[0], 62));
    }

    /**
     * Must run before pluginRootDir is read; joinPath and getVersionedPath call it first.
     */
    private static void ensureRootDir() {
        if (pluginRootDir == null) {
            Context appContext = Zeus.getAppApplication();
            pluginRootDir = new File(appContext.getFilesDir(), Base64Decoder.decode(new byte[0], 1) + DirNames.pluginSuffix);
            ensureDirectory(pluginRootDir);
        }
    }

    public static String getLibPath(String packName, int versionCode) {
        String soPath = joinPath(packName, Base64Decoder.decode(new byte[0], 29) + versionCode, Base64Decoder.decode(new byte[0], 160), Base64Decoder.decode(new byte[0], 226));
        // As in getDexOptPath, the last child is appended but not created.
        return new File(soPath, Base64Decoder.decode(new byte[0], 215)).getPath();
    }

    public static String getTempPath(String packName, int versionCode) {
        String tmpPath = joinPath(packName, Base64Decoder.decode(new byte[0], 2) + versionCode, Base64Decoder.decode(new byte[0], 226));
        return new File(tmpPath).getPath();
    }

    public static String getCodePath(String packName, int versionCode) {
        String codePath = joinPath(packName, Base64Decoder.decode(new byte[0], 53) + versionCode, NativeDecoder.decodeToString(new byte[0], 87), Base64Decoder.decode(new byte[0], 225));
        return new File(codePath).getPath();
    }

    public static String getRuntimePath(String packName, int versionCode) {
        if (AndroidVersion.isHighVersion()) {
            return joinPath(packName, NativeDecoder.decodeToString(new byte[0], 19) + versionCode, NativeDecoder.decodeToString(new byte[0], 228), Base64Decoder.decode(new byte[0], 191), Base64Decoder.decode(new byte[0], 218), DexPaths.getReflectedValue());
        } else {
            return joinPath(packName, NativeDecoder.decodeToString(new byte[0], 250) + versionCode, Base64Decoder.decode(new byte[0], 38));
        }
    }

    public static String getBackupPath(String packName, int versionCode) {
        return joinPath(packName, NativeDecoder.decodeToString(new byte[0], 231) + versionCode, NativeDecoder.decodeToString(new byte[0], 3));
    }
}
