/*
 * Optimizes a dex file by running the external command in alternate mode, then moving its output
 * and a companion file to their final names in the plugin storage directory. optimizeDex builds
 * three paths from DirectoryManager and DexPaths: the source, a temporary output in the storage
 * directory, and the final location. Renames happen only after tryInstall succeeds, and the result
 * is whether DexPaths.filesReady accepts the final file.
 */
package com.bytedance.pangle.dex;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.DirectoryManager;
import com.nativedecode.NativeDecoder;

import java.io.File;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * Optimizes DEX files by running an external command and moving its output into place.
 */
public final class DexFileInstaller implements DexOptimizer.DexInstallStrategy {

    /**
     * Runs the optimization command for the given DEX file.
     */
    private static boolean tryInstall(@NonNull String dexPath, @NonNull String optimizedPath) {
        boolean result = false;
        try {
            // Any exception from building or running the command becomes false, so the caller only
            // sees success or failure.
            String[] command = DexPaths.buildDexOptCommand(dexPath, optimizedPath, DexPaths.MODE_ALTERNATE);
            result = CommandRunner.runCommand(command);
        } catch (Exception ex) {
            result = false;
        }
        return result;
    }

    @Override
    public boolean optimizeDex(String inputDexPath, int version) {
        // originalPath is the file passed to the command as its source.
        String originalPath = DirectoryManager.getDexOptPath(inputDexPath, version);
        ZeusLogger.d(NativeDecoder.decodeToString(new byte[] {
        }, 26), Base64Decoder.decode(new byte[] {
        }, 14).concat(String.valueOf(originalPath)));
        String baseDir = DirectoryManager.getStoragePath(inputDexPath, version);
        // The command writes to baseDir, a separator, a fixed prefix and
        // getOptimizedFileName(originalPath), not to the final name.
        String optimizedPath = StringHelpers.newBuilderFrom(baseDir).append(File.separator).append(Base64Decoder.decode(new byte[] {
        }, 130)).append(DexPaths.getOptimizedFileName(originalPath)).toString();
        // The final location is baseDir, a separator and getDexFileName(originalPath); this is the
        // only path filesReady later checks.
        String dexPath = StringHelpers.newBuilderPair(baseDir, File.separator).append(DexPaths.getDexFileName(originalPath)).toString();

        boolean installed = tryInstall(originalPath, optimizedPath);

        if(installed){
            File optimizedFile = new File(optimizedPath);
            if(optimizedFile.exists()){
                File newName = new File(dexPath);
                // The return value of renameTo is ignored; a failed rename only shows up as
                // filesReady returning false.
                optimizedFile.renameTo(newName);
            }

            // The suffix switches at API 26, the same level that DexPaths uses to pick its
            // extensions.
            String suffix = android.os.Build.VERSION.SDK_INT >= 26 ? NativeDecoder.decodeToString(new byte[] {
            }, 19) : Base64Decoder.decode(new byte[] {
            }, 248);
            // String.replace swaps every occurrence of suffix, so the companion's source and
            // target names come from applying one substitution to each of the two paths.
            File companionFile = new File(optimizedPath.replace(suffix, Base64Decoder.decode(new byte[] {
            }, 214)));
            if(companionFile.exists()){
                File newName = new File(dexPath.replace(suffix, NativeDecoder.decodeToString(new byte[] {
                }, 210)));
                companionFile.renameTo(newName);
            }

            String[] paths = {dexPath};
            // Only the main file is checked; whether the companion file was found or moved does
            // not affect the result.
            boolean rtn = DexPaths.filesReady(paths);
            ZeusLogger.i(NativeDecoder.decodeToString(new byte[] {
            }, 96), NativeDecoder.decodeToString(new byte[] {
            }, 104).concat(String.valueOf(rtn)));

            return rtn;
        }
        
        // When the command fails, no file is renamed.
        return false;
    }
}
