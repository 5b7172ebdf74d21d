package com.bytedance.pangle.dex;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.DirectoryManager;
import com.nativedecode.NativeDecoder;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * Optimizes DEX files in-process by loading them through DexFile.loadDex.
 */
public final class DexLoadChecker implements DexOptimizer.DexInstallStrategy {
    
    /**
     * Attempts to load a DEX file from the specified path.
     */
    private static boolean tryLoadDex(@NonNull String dexPath, @NonNull String optimizedDir) {
        try {
            DexFile.loadDex(dexPath, optimizedDir, 0);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Loads each listed DEX file, writing its optimized output to the storage directory.
     *
     * @param dexDirPath base directory for DEX operations
     * @param version plugin version identifier
     * @return true if at least one DEX file was listed and all of them loaded
     */
    @Override
    public boolean optimizeDex(String dexDirPath, int version) {
        String concatenatedPaths = DexOptFileUtils.getDexFilePaths(dexDirPath, version);
        String optimizedDir = DirectoryManager.getStoragePath(dexDirPath, version);
        String[] pathsArray = concatenatedPaths.split(NativeDecoder.decodeToString(new byte[] {
                -72
        }, 193));

        ZeusLogger.i(Base64Decoder.decode(new byte[] {
        }, 188), NativeDecoder.decodeToString(new byte[] {
        }, 232).concat(concatenatedPaths));

        long startTime = System.currentTimeMillis();
        boolean allSuccess = false;
        
        for (String dexPath : pathsArray) {
            String checkDir = StringHelpers.newBuilderFrom(optimizedDir).append(File.separator).append(DexPaths.getDexFileName(dexPath)).toString();
            boolean loaded = tryLoadDex(dexPath, checkDir);
            if (loaded) {
                ZeusLogger.i(NativeDecoder.decodeToString(new byte[] {
                }, 91), Base64Decoder.decode(new byte[] {
                }, 29));
                allSuccess = true;
            } else {
                allSuccess = false;
                break;
            }
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        ZeusLogger.d(NativeDecoder.decodeToString(new byte[] {
        }, 148), new StringBuilder(NativeDecoder.decodeToString(new byte[] {
        }, 110)).append(elapsed).append(Base64Decoder.decode(new byte[] {
        }, 207)).append(allSuccess).toString());
        return allSuccess;
    }
}
