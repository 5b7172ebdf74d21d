/*
 * Base plugin loader whose load only checks that the plugin path exists, throwing a LoadError with
 * code 4001 when it does not; DexPluginLoader calls this load first and then does the real
 * loading.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.core.PluginLoaderBase;
import com.kwad.library.solder.lib.ext.PluginError;
import com.nativedecode.NativeDecoder;

import java.io.File;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * @desc 从文件加载插件
 */
public class FilePluginLoader extends PluginLoaderBase {

    public FilePluginLoader(String id) {
        super(id);
    }

    /**
     * Only existence decides the outcome; File.exists is also true for a directory, so a directory
     * path passes this check.
     */
    private static void checkPluginFile(File file)
            throws PluginError.LoadError {
        if (!file.exists()) {
            throw new PluginError.LoadError(NativeDecoder.decode(new byte[]{}, 239), 4001);
        }
        if (!file.getAbsolutePath().trim().startsWith(NativeDecoder.decode(new byte[]{}, 185))) {
            new StringBuilder(NativeDecoder.decode(new byte[]{}, 52)).append(file.getAbsolutePath());
        }
    }

    @Override
    public void load(Context context, String extraInfo) throws PluginError.LoadError {
        new StringBuilder(Base64Decoder.decode(new byte[]{}, 82)).append(extraInfo);

        //检查插件文件
        File pluginFile = new File(extraInfo);
        checkPluginFile(pluginFile);
    }
}
