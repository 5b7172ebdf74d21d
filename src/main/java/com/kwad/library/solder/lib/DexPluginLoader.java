/*
 * Loads a plugin shipped as an archive of dex files. After the base check that the plugin file
 * exists, it creates an optimized directory beside that file, gathers dex files into it, checks
 * them against the configured MD5 values, then injects the directory into a class loader.
 * Collection reuses whatever is already in the optimized directory, and only extracts from the
 * archive when that directory is missing or empty. The inherited optimizedDir field is set by load
 * before collection and is used again for injection.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.dex.DexExtractor;
import com.kwad.library.solder.lib.ext.ClassLoaderInjector;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils;
import com.nativedecode.NativeDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * @desc 从dex文件加载插件
 */
public class DexPluginLoader extends FilePluginLoader {

    public DexPluginLoader(String id) {
        super(id);
    }

    /**
     * [目的]检查插件的dex
     * [处理]如果已检查过，就从optimizedDir收集并返回；否则检查插件集合pluginFile，并放到optimizedDir下
     *
     * @param pluginFile   插件的原始文件-压缩包
     * @param optimizedDir 插件dex文件放在这个目录下
     * @return 返回dex列表
     */
    private Set<File> collectPluginFiles(Context context, File pluginFile, File optimizedDir) throws IOException {
        new StringBuilder(Base64Decoder.decode(new byte[]{}, 68)).append(optimizedDir);
        //直接从optimizedDir中收集
        Set<File> plugins = new HashSet<>();
        // When the directory exists and lists at least one entry, every name in it is returned
        // as-is, with no re-extraction and no check that the entries are dex files; only
        // verifyPlugins then compares hashes for the names it is configured with.
        if (optimizedDir.exists()) {
            String[] fileNames = optimizedDir.list();
            if (null != fileNames && fileNames.length > 0) {
                int N = fileNames.length;
                for (int i = 0; i < N; i++) {
                    String fileName = fileNames[i];
                    plugins.add(new File(StringHelpers.appendTwo(new StringBuilder().append(optimizedDir.getAbsolutePath()), File.separator, fileName)));
                }
                return plugins;
            }
        }

        //从pluginFile中收集
        File tempDir = new File(optimizedDir.getParentFile(), pluginSettings.getExtractDirName());
        FileUtils.ensureDir(tempDir);
        for (String entryName : DexExtractor.extractEntries(pluginFile, tempDir)) {
            new StringBuilder(NativeDecoder.decode(new byte[]{}, 12)).append(entryName);
            // copyEntry can return null, and such entries are simply left out of the returned set.
            File dexFile = DexExtractor.copyEntry(tempDir, entryName, optimizedDir);
            if (null != dexFile) {
                plugins.add(dexFile);
            }
        }
        FileUtils.delete(tempDir);

        return plugins;
    }

    /**
     * For each configured name with a non-empty MD5, finds the collected file with exactly that
     * name (File.getName, no path) and compares hashes. A null config, an empty map or a null set
     * skips all checks, and collected files not named in the map are never checked. A hash
     * mismatch deletes every collected file and throws 4008. A configured name with no matching
     * file throws 4001.
     */
    private void verifyPlugins(Set<File> plugins) throws PluginError.LoadError {
        //检查每个文件的MD5，不匹配时删除全部文件
        if (this.pluginConfig != null && this.pluginConfig.fileMd5Map.size() > 0 && plugins != null) {
            for (Map.Entry<String, String> entry : this.pluginConfig.fileMd5Map.entrySet()) {
                String name = entry.getKey();
                String md5 = entry.getValue();
                if (!TextUtils.isEmpty(md5)) {
                    boolean bExist = false;

                    for (File plugin : plugins) {
                        String existMd5 = FileHashUtils.getFileMd5(plugin);
                        if (plugin.getName().equals(name)) {
                            bExist = true;
                            if (!TextUtils.equals(existMd5, md5)) {
                                deleteFiles(plugins);
                                StringBuilder builder = new StringBuilder();
                                builder.append(plugin.getName());
                                StringHelpers.appendDecodedStr(new byte[]{}, 221, builder, existMd5);
                                String message = StringHelpers.appendDecodedStrTwo(new byte[]{}, 114, builder, md5);
                                throw new PluginError.LoadError(new Exception(message), 4008);
                            }
                            // Once the named file has been found and matched, the remaining files
                            // are not examined for this entry.
                            break;
                        }
                    }

                    //遍历结束仍未找到期望的文件，抛出异常
                    if (!bExist) {
                        String message = StringHelpers.appendDecodedOnly(new byte[]{}, 18,
                                StringHelpers.newBuilderFrom(name));
                        throw new PluginError.LoadError(new Exception(message), 4001);
                    }
                }
            }
        }
    }

    private static void deleteFiles(Set<File> files) {
        for (File file : files) {
            FileUtils.delete(file);
        }
    }

    /**
     * Places the optimized directory next to the plugin archive, using the name from the settings;
     * a failure to create it surfaces from load as error 4003.
     */
    private File createOptimizedDir(File pluginFile) throws IOException {
        File optimizedDir = new File(pluginFile.getParentFile(), pluginSettings.getOptimizedDirName());
        FileUtils.ensureDir(optimizedDir);
        return optimizedDir;
    }

    @Override
    public void load(Context context, String extraInfo) throws PluginError.LoadError {
        // The base load throws 4001 when the plugin file is absent, before any directory is
        // created.
        super.load(context, extraInfo);

        new StringBuilder(Base64Decoder.decode(new byte[]{}, 54)).append(getId());

        //创建优化后的dex目录
        File pluginFile = new File(extraInfo);
        try {
            optimizedDir = createOptimizedDir(pluginFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }

        //收集优化后的dex
        Set<File> plugins;
        try {
            plugins = collectPluginFiles(context, pluginFile, optimizedDir);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }
        try {
            //验证dex
            verifyPlugins(plugins);
        } catch (PluginError.LoadError le) {
            // On either verification error the plugin archive itself is deleted before the
            // original error, with its code, is rethrown.
            FileUtils.delete(pluginFile);
            throw le;
        }

        //加载dex
        ClassLoader classLoader = (null != pluginConfig && null != pluginConfig.classLoader)
                ? pluginConfig.classLoader : this.getClass().getClassLoader();
        // Locking on the Runtime singleton makes concurrent load calls that reach this point
        // inject one at a time.
        synchronized (Runtime.getRuntime()) {
            try {
                ClassLoaderInjector.inject(classLoader, optimizedDir);
            } catch (Throwable e) {
                // Any Throwable from injection, including errors, is reported with code 4004, the
                // same code as a collection failure.
                throw new PluginError.LoadError(e, 4004);
            }
        }
    }
}
