/*
 * Works out the running process's ABI once, when the class loads, then uses it to decide whether a
 * plugin archive's native libraries fit this device and to unpack them. detectAbi first accepts
 * the ABI recorded in the application info when its bit width matches the process, and otherwise
 * compares the host APK's library folders with the device's ABI list; the answer is cached in the
 * static abi field read by checkPluginZip, extractNativeLibs, hasAbiEntries callers and
 * getAbiBitWidth. groupEntriesByAbi is the shared scanner, bucketing archive entries by parent
 * folder and keeping only folders that are keys of abiBitWidths, so that map must be filled before
 * detection runs.
 */
package com.bytedance.pangle.nativelib;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.AndroidVersion;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileCopier;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.Pair2;
import com.nativedecode.NativeDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责 Zeus 插件 native 库（.so 文件）的 ABI 检测与按 ABI 解压复制逻辑。
 *
 * 检测策略：
 *   1. 反射读取 ApplicationInfo 中记录的 ABI，并与当前进程位宽进行校验
 *   2. 兜底：根据宿主 APK 内的 native 库分布与 Build.SUPPORTED_ABIS / Build.CPU_ABI 选择
 *
 * 解压策略：
 *   1. 先从宿主 native 库目录复制插件共享的宿主 so
 *   2. 再从插件 ZIP 中按当前 ABI 提取 .so 到输出目录
 */
public final class NativeLibLoader {

    /**
     * 当前进程 ABI 名称（类加载时检测，全局缓存）
     */
    private static String abi;

    /**
     * 支持的 ABI 名称与位宽的映射表
     */
    private static Map<String, Integer> abiBitWidths = new HashMap<>();

    static {
        // Each key is a decoded ABI name mapped to its bit width. The map serves two jobs:
        // detectPrimaryAbi compares the process width against it, and groupEntriesByAbi ignores
        // any folder whose name is not a key here.
        abiBitWidths.put(NativeDecoder.decodeToString(new byte[]{}, 116), 64);
        abiBitWidths.put(NativeDecoder.decodeToString(new byte[]{}, 195), 32);

        abiBitWidths.put(NativeDecoder.decodeToString(new byte[]{}, 47), 32);
        abiBitWidths.put(NativeDecoder.decodeToString(new byte[]{}, 193), 64);

        abiBitWidths.put(Base64Decoder.decode(new byte[]{}, 167), 32);
        abiBitWidths.put(Base64Decoder.decode(new byte[]{}, 158), 64);

        abiBitWidths.put(Base64Decoder.decode(new byte[]{}, 141), 32);
        // Must stay after the puts. Detection reads abiBitWidths both directly and through
        // groupEntriesByAbi, and Java runs static initializers top to bottom, so running it
        // earlier would see an empty map and no archive folder would be recognised.
        abi = detectAbi();
    }

    /**
     * 扫描插件 ZIP 中的 native 库 ABI 分布（返回 ABI→ZipEntry 列表 的映射）
     *
     * @param file 插件 APK/ZIP 文件
     * @return Pair2，first 为当前 ABI 是否可用（没有 native 库时为 true），second 为按 ABI 分组的 ZipEntry 映射
     */
    public static Pair2<Boolean, Map<String, List<ZipEntry>>> checkPluginZip(File file) {
        ZipFile zip = null;
        Map<String, List<ZipEntry>> abiEntryMap = new HashMap<>();
        Pair2<Boolean, Map<String, List<ZipEntry>>> result;
        try {
            zip = new ZipFile(file);
            // putAll runs only after a full scan returns, so if scanning throws, the map is still
            // empty when the catch blocks use it.
            abiEntryMap.putAll(groupEntriesByAbi(zip));

            boolean hasNativeLib;
            // An empty map means no entry sits in a recognised ABI folder, so no native code
            // constrains the device and the plugin is treated as usable.
            if (abiEntryMap.isEmpty()) {
                // 没有 native 库条目时视为可用
                ZeusLogger.i(Base64Decoder.decode(new byte[]{}, 5), Base64Decoder.decode(new byte[]{}, 185) + file);
                hasNativeLib = true;
            } else {
                // 检查当前设备 ABI 是否有对应的 native 库
                hasNativeLib = hasAbiEntries(abiEntryMap, abi);
                if (hasNativeLib) {
                    ZeusLogger.i(NativeDecoder.decodeToString(new byte[]{68, 33, 86, 40, 15, 66, 63, -53, -101, -106, -54, 52, 16, 63}, 175), NativeDecoder.decodeToString(new byte[]{}, 169) + hasNativeLib + Base64Decoder.decode(new byte[]{}, 120) + file);
                } else {
                    ZeusLogger.w(Base64Decoder.decode(new byte[]{121, 113, 47, 89, 112, 111, 72, 77, 115, 85, 85, 86, 71, 69, 83, 54, 110, 114, 69, 61, 10}, 18), Base64Decoder.decode(new byte[]{122, 113, 47, 90, 118, 99, 79, 89, 120, 103, 82, 71, 89, 106, 88, 65, 43, 78, 102, 72, 99, 74, 108, 121, 103, 73, 107, 48, 82, 100, 53, 122, 69, 117, 98, 102, 52, 119, 114, 99, 102, 84, 112, 121, 76, 82, 122, 86, 72, 74, 65, 114, 48, 75, 115, 61, 10}, 76) + hasNativeLib + NativeDecoder.decodeToString(new byte[]{}, 122) + file);
                }
            }
            // The map is returned with the flag so callers can pass it on to extractNativeLibs and
            // avoid a second scan of the same archive.
            result = new Pair2<>(hasNativeLib, abiEntryMap);
        } catch (IOException e) {
            // Opening or reading the archive failed: the plugin is reported as unusable, and the
            // open archive, if any, is closed before returning.
            ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[]{}, 40), NativeDecoder.decodeToString(new byte[]{}, 138), e);
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 12), Base64Decoder.decode(new byte[]{}, 124));
                }
            }
            return new Pair2<>(false, abiEntryMap);
        } catch (Throwable t) {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 173), NativeDecoder.decodeToString(new byte[]{}, 129));
                }
            }
            throw t;
        }
        // Success path: zip is non-null here because construction succeeded, so it is closed
        // outside the try without a null check.
        try {
            zip.close();
        } catch (IOException e) {
            ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 231), Base64Decoder.decode(new byte[]{}, 239));
        }
        return result;
    }

    /**
     * 获取当前进程 ABI（懒加载并缓存）
     *
     * @return ABI 名称
     */
    public static String getAbi() {
        // The cache is normally set by the static block; detection runs again only if it was left
        // null.
        if (abi != null) {
            return abi;
        }
        abi = detectAbi();
        return abi;
    }

    /**
     * 通过反射读取 ApplicationInfo 中记录的 ABI，并与当前进程位宽进行校验
     *
     * @param abiInfo ABI 检测信息 JSON，用于记录检测结果
     * @return ABI 名称；检测失败或不可靠时返回 null
     */
    private static String detectPrimaryAbi(JSONObject abiInfo) {
        // The reflective read is attempted only on Lollipop or later; on older releases the method
        // returns null straight away and the caller falls back to scanning the APK.
        if (AndroidVersion.isLollipopOrAbove()) {
            try {
                // Reads a field of the host ApplicationInfo by decoded name; a missing field or a
                // value that is not a String throws and ends in the catch below.
                String appAbi = (String) FieldUtils.readField(Zeus.getAppApplication()
                        .getApplicationInfo(), NativeDecoder.decodeToString(new byte[]{}, 249));
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 100), Base64Decoder.decode(new byte[]{}, 119) + appAbi);
                // Records what was read, even null, so the detection report shows the raw value.
                putJsonValue(abiInfo, NativeDecoder.decodeToString(new byte[]{}, 166), appAbi);

                if (appAbi != null) {
                    // Zero is the marker for an unknown process width; it stays zero only if the
                    // Process call throws.
                    int abiBitWidth = 0;
                    try {
                        abiBitWidth = Process.is64Bit() ? 64 : 32;
                        ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 60), Base64Decoder.decode(new byte[]{}, 182) + abiBitWidth);
                    } catch (Exception e) {
                        ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 224), Base64Decoder.decode(new byte[]{}, 48) + abiBitWidth);
                    }

                    putJsonValue(abiInfo, NativeDecoder.decodeToString(new byte[]{}, 61), String.valueOf(abiBitWidth));
                    // With the width unknown, the recorded ABI cannot be checked and is accepted
                    // as is.
                    if (abiBitWidth == 0) {
                        // 位宽检测失败，直接使用读取到的 ABI
                        ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 81), Base64Decoder.decode(new byte[]{}, 173) + appAbi);
                        return appAbi;
                    } else if (abiBitWidths.get(appAbi) == abiBitWidth) {
                        // 读取到的 ABI 与当前位宽一致，使用该 ABI
                        ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 141), NativeDecoder.decodeToString(new byte[]{}, 144) + appAbi);
                        return appAbi;
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 220), Base64Decoder.decode(new byte[]{}, 217), e);
                putJsonValue(abiInfo, NativeDecoder.decodeToString(new byte[]{}, 112), Base64Decoder.decode(new byte[]{}, 100));
            }
        }
        // Null tells detectAbi to fall back to detectAbiFromApk.
        return null;
    }

    /**
     * 按 ABI 名称对 ZIP 文件中的 native 库条目进行分组
     *
     * 以条目路径的倒数第二段作为 ABI 名称，仅保留已知 ABI
     *
     * @param zip 已打开的插件 ZIP 文件对象
     * @return ABI 名称 → ZipEntry 列表的映射
     */
    private static Map<String, List<ZipEntry>> groupEntriesByAbi(ZipFile zip) {
        Map<String, List<ZipEntry>> abiEntryMap = new HashMap<>();
        Enumeration<? extends ZipEntry> enumeration = zip.entries();
        // Entries must match the decoded pattern as a whole name, not just contain it.
        Pattern pattern = Pattern.compile(Base64Decoder.decode(new byte[]{}, 141));
        // 遍历ZIP文件各条目，填充abiEntryMap
        while (enumeration.hasMoreElements()) {
            ZipEntry zipEntry = enumeration.nextElement();
            if (zipEntry.isDirectory()) {
                continue;
            }

            // Names containing this decoded fragment are skipped before any other test.
            if (zipEntry.getName().contains(NativeDecoder.decodeToString(new byte[]{}, 3))) {
                continue;
            }

            // Only entries under the decoded prefix are considered, and then only if they also
            // match the pattern.
            if (zipEntry.getName().startsWith(NativeDecoder.decodeToString(new byte[]{}, 93))) {
                if (pattern.matcher(zipEntry.getName()).matches()) {
                    // Android's File.separator is "/", the same separator zip entry names use, so
                    // the split yields the path segments.
                    String[] folders = zipEntry.getName().split(File.separator);
                    if (folders != null && folders.length >= 2) {
                        // The parent folder is taken as the ABI: for a name "a/b/c.so" the
                        // segments are [a, b, c.so] and the category is "b".
                        String category = folders[folders.length - 2];
                        // Folders not listed in abiBitWidths are dropped, so unknown architectures
                        // never appear in the result.
                        if (abiBitWidths.containsKey(category)) {
                            // Lists are created on first use, so every key in the result has at
                            // least one entry.
                            if (abiEntryMap.get(category) == null) {
                                abiEntryMap.put(category, new LinkedList<ZipEntry>());
                            }
                            abiEntryMap.get(category).add(zipEntry);
                        }
                    }
                }
            }
        }
        ZeusLogger.i(NativeDecoder.decodeToString(new byte[]{}, 28), NativeDecoder.decodeToString(new byte[]{}, 184) + zip.getName() + NativeDecoder.decodeToString(new byte[]{}, 130) + abiEntryMap.toString());
        return abiEntryMap;
    }

    /**
     * 将指定 ABI 的 .so 库从 ZIP 提取到输出目录（先复制插件共享的宿主 so）
     *
     * @param loadFile    插件 APK 文件
     * @param outputDir   目标输出目录
     * @param packageName 插件包名（用于获取插件及其共享的宿主 so 列表）
     * @param abiMap      可选的 ABI 映射，为 null 时重新扫描；传入已有映射以避免重复扫描
     */
    public static void extractNativeLibs(File loadFile, File outputDir, String packageName, Map<String, List<ZipEntry>> abiMap) throws IOException {
        ZipFile zip = null;
        try {
            //1.宿主 so
            //首先检查宿主so，如果可以从宿主文件复制则复制
            Plugin plugin = Zeus.getPlugin(packageName);
            // The returned plugin is dereferenced without a null check, so packageName must name a
            // plugin Zeus already knows.
            if (plugin.mSharedHostSos.size() != 0) {
                //复制宿主中存在的共享 so，已复制的从待复制列表中移除
                ArrayList<String> sos = new ArrayList<>(plugin.mSharedHostSos);
                String libPath = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(libPath)) {
                    // nativeLibraryDir may hold several directories joined by the path separator;
                    // each is tried in order.
                    String[] libPaths = libPath.split(File.pathSeparator);
                    for (String sourceSoName : plugin.mSharedHostSos) {
                        for (String realLibPath : libPaths) {
                            File realLibPathFile = new File(realLibPath, sourceSoName);
                            // The contains check makes each shared library come from the first
                            // directory that has it; later directories are skipped for that name
                            // once it has been copied.
                            if (sos.contains(sourceSoName) && realLibPathFile.exists()) {
                                FileCopier.copyFile(realLibPathFile.getAbsolutePath(), new File(outputDir, sourceSoName).getAbsolutePath());
                                ZeusLogger.i(Base64Decoder.decode(new byte[]{}, 109), Base64Decoder.decode(new byte[]{}, 96) + realLibPathFile.getAbsolutePath());
                                //从待复制列表中移除
                                sos.remove(sourceSoName);
                            }
                        }
                    }
                }

            }
            //2.插件 so
            //从插件包里按当前 ABI 解压 so
            zip = new ZipFile(loadFile);
            // A caller-supplied map, such as the one from checkPluginZip, is reused; only null
            // triggers a fresh scan of the opened archive.
            Map<String, List<ZipEntry>> abiEntryListMap = abiMap;
            if (abiEntryListMap == null) {
                abiEntryListMap = groupEntriesByAbi(zip);
            }
            // If the current ABI has no matching folder, nothing is unpacked from the plugin,
            // although shared host libraries were already copied above.
            final boolean hasAbiZip = hasAbiEntries(abiEntryListMap, abi);
            ZeusLogger.i(Base64Decoder.decode(new byte[]{}, 71), Base64Decoder.decode(new byte[]{}, 198) + hasAbiZip + Base64Decoder.decode(new byte[]{}, 2) + packageName);
            if (hasAbiZip) {
                List<ZipEntry> unzipEntries = null;
                if (abiEntryListMap != null && !abiEntryListMap.isEmpty()) {
                    unzipEntries = new LinkedList<>();
                    // soNames is shared by every collectAbiEntries call below, so the first folder
                    // collected wins for any library name.
                    Set<String> soNames = new HashSet<>();
                    // 按当前 ABI 确定要收集的 ABI 目录及其优先顺序
                    int abiCase = -1;
                    // Switching on hashCode and then confirming with equals maps the cached ABI to
                    // a case index; an ABI that matches none leaves abiCase at -1, nothing is
                    // collected, and the empty-list branch below only logs.
                    switch (abi.hashCode()) {
                        case -1073971299:
                            if (abi.equals(NativeDecoder.decodeToString(new byte[]{}, 212))) {
                                abiCase = 5;
                            }
                            break;
                        case -806050265:
                            if (abi.equals(NativeDecoder.decodeToString(new byte[]{}, 228))) {
                                abiCase = 3;
                            }
                            break;
                        case -738963905:
                            if (abi.equals(Base64Decoder.decode(new byte[]{}, 105))) {
                                abiCase = 2;
                            }
                            break;
                        case 117110:
                            if (abi.equals(NativeDecoder.decodeToString(new byte[]{}, 28))) {
                                abiCase = 4;
                            }
                            break;
                        case 3351711:
                            if (abi.equals(Base64Decoder.decode(new byte[]{}, 86))) {
                                abiCase = 6;
                            }
                            break;
                        case 145444210:
                            if (abi.equals(Base64Decoder.decode(new byte[]{}, 26))) {
                                abiCase = 1;
                            }
                            break;
                        case 1431565292:
                            if (abi.equals(NativeDecoder.decodeToString(new byte[]{}, 212))) {
                                abiCase = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    // Cases with two calls give folder preference by order: if both folders
                    // contain a library with the same base name, only the entry from the first
                    // call is unpacked.
                    switch (abiCase) {
                        case 0:
                            collectAbiEntries(abiEntryListMap, NativeDecoder.decodeToString(new byte[]{}, 227), unzipEntries, soNames);
                            break;
                        case 1:
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 96), unzipEntries, soNames);
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 33), unzipEntries, soNames);
                            break;
                        case 2:
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 65), unzipEntries, soNames);
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 64), unzipEntries, soNames);
                            break;
                        case 3:
                            collectAbiEntries(abiEntryListMap, NativeDecoder.decodeToString(new byte[]{}, 93), unzipEntries, soNames);
                            break;
                        case 4:
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 126), unzipEntries, soNames);
                            break;
                        case 5:
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 177), unzipEntries, soNames);
                            break;
                        case 6:
                            collectAbiEntries(abiEntryListMap, Base64Decoder.decode(new byte[]{}, 153), unzipEntries, soNames);
                            break;
                        default:
                    }
                }

                // No matching entries is not an error: the method logs and returns.
                if (unzipEntries == null || unzipEntries.isEmpty()) {
                    ZeusLogger.i(NativeDecoder.decodeToString(new byte[]{}, 122), Base64Decoder.decode(new byte[]{}, 126) + packageName);
                } else {
                    // The result of mkdirs is not checked; if the directory cannot be created, the
                    // first copy fails with an IOException.
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }

                    for (ZipEntry zipEntry : unzipEntries) {
                        copyEntryWithRetry(zip, zipEntry, outputDir);
                    }
                }
            }
        } finally {
            // Closing in finally covers every exit; if the host-copy stage throws, zip is still
            // null and nothing is closed.
            if (zip != null) {
                zip.close();
            }
        }
    }

    /**
     * 收集指定 ABI 目录下的 .so 文件条目，避免重名覆盖
     *
     * @param abiEntryListMap 已按 ABI 分组的 ZipEntry 映射
     * @param abi             目标 ABI 名称
     * @param unzipEntries    输出列表，满足条件的 ZipEntry 将被加入
     * @param soNames         已收集的 .so 文件名集合，用于去重
     */
    private static void collectAbiEntries(Map<String, List<ZipEntry>> abiEntryListMap, String abi,
                                          List<ZipEntry> unzipEntries, Set<String> soNames) {
        // A folder absent from the map, or with no entries, adds nothing.
        List<ZipEntry> abiEntries = abiEntryListMap.get(abi);
        if (abiEntries == null || abiEntries.size() == 0) {
            return;
        }

        for (ZipEntry zipEntry : abiEntries) {
            // lastIndexOf returns -1 for a name with no separator, so index + 1 is 0 and the whole
            // name is used.
            int index = zipEntry.getName().lastIndexOf(File.separator);
            String soFileName = zipEntry.getName().substring(index + 1);
            // Duplicates are judged by base name across all calls sharing soNames, not by full
            // path, so same-named libraries from a lower-priority folder are dropped.
            if (soNames.contains(soFileName)) {
                continue;
            }
            unzipEntries.add(zipEntry);
            soNames.add(soFileName);
        }
    }

    /**
     * 将单个 ZIP 条目复制到目标目录（失败时最多重试 3 次）
     *
     * @param zipFile   源 ZIP 文件对象
     * @param zipEntry  要复制的 ZipEntry
     * @param dir       目标目录
     * @throws IOException 重试 3 次后仍写入失败时抛出
     */
    private static void copyEntryWithRetry(ZipFile zipFile, ZipEntry zipEntry, File dir) throws IOException {
        String name = zipEntry.getName();
        // Entries whose names contain this decoded fragment are skipped without writing anything.
        if (name.contains(Base64Decoder.decode(new byte[]{}, 184))) {
            return;
        }
        // The output is flattened: only the base name is kept, so every library lands directly in
        // dir.
        int index = name.lastIndexOf(File.separator);
        String path = name.substring(index + 1);
        File outFile = new File(dir, path);

        boolean copyResult = false;
        int count = 0;
        do {
            // Any earlier or partly written file is deleted before each attempt so a retry starts
            // from an empty file.
            if (outFile.exists()) {
                outFile.delete();
            }

            try {
                ZeusLogger.i(NativeDecoder.decodeToString(new byte[]{}, 147), Base64Decoder.decode(new byte[]{}, 148) + zipEntry + Base64Decoder.decode(new byte[]{}, 44) + outFile);
                FileCopyUtils.copy(zipFile.getInputStream(zipEntry), new FileOutputStream(outFile));
                copyResult = true;
            } catch (IOException e) {
                // count rises on each IOException and the exception is rethrown once count is
                // already 3, so there are at most four attempts: the first plus three retries.
                // Other exception types are not retried.
                if (count >= 3) {
                    throw e;
                }
                count++;
            }
        } while (!copyResult);
    }

    /**
     * 向 JSONObject 安全写入键值对（出错时仅打印堆栈，不抛异常）
     *
     * @param json  目标 JSONObject
     * @param key   键名
     * @param value 键值
     */
    private static void putJsonValue(JSONObject json, String key, String value) {
        // A failed put is only printed, so ABI detection goes on with a partly filled report
        // instead of failing.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否包含与传入的手机abi相对应的cpu架构的.so文件
     */
    private static boolean hasAbiEntries(Map<String, List<ZipEntry>> abiMap, String abi) {
        boolean hasAbiZip = false;
        // For either of two decoded ABI names, either of two other decoded folder names counts as
        // a match; for all other ABIs the folder name must equal the ABI exactly.
        if (TextUtils.equals(abi, Base64Decoder.decode(new byte[]{}, 189)) || TextUtils.equals(NativeDecoder.decodeToString(new byte[]{}, 101), abi)) {
            hasAbiZip = abiMap.containsKey(NativeDecoder.decodeToString(new byte[]{}, 150)) || abiMap.containsKey(Base64Decoder.decode(new byte[]{}, 184));
        } else {
            hasAbiZip = abiMap.containsKey(abi);
        }
        return hasAbiZip;
    }

    /**
     * 获取abi的位数
     */
    public static int getAbiBitWidth() {
        // The int return unboxes the map value, so the detected ABI must be a key of abiBitWidths
        // or this throws a NullPointerException.
        String abi = getAbi();
        return abiBitWidths.get(abi);
    }

    /**
     * 根据宿主 APK 内的 native 库分布与系统支持的 ABI 列表选择 abi
     */
    private static String detectAbiFromApk(JSONObject abiInfoJson) {
        try {
            // Flag 0 asks only for basic package info, which is enough to reach
            // applicationInfo.sourceDir, the host's base APK path.
            PackageInfo pkgInfo = Zeus.getAppApplication().getPackageManager()
                    .getPackageInfo(Zeus.getAppApplication().getPackageName(), 0);
            String sourceDir = pkgInfo.applicationInfo.sourceDir;
            // 扫描宿主 APK 中的 native 库，获取包含的 ABI 集合
            ZipFile zipFile = new ZipFile(new File(sourceDir));
            // Uses the same scanner as plugin archives, so only recognised ABI folders in the host
            // APK count.
            Map<String, List<ZipEntry>> abiMap = groupEntriesByAbi(zipFile);
            Set<String> abiSet = new HashSet<>(abiMap.keySet());
            try {
                zipFile.close();
            } catch (IOException ex) {
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 141), Base64Decoder.decode(new byte[]{}, 242));
            }

            //获取设备支持的abi列表，按优先级排序
            String[] abiList;
            // SUPPORTED_ABIS is ordered by device preference; before Lollipop only CPU_ABI and
            // CPU_ABI2 are available.
            if (AndroidVersion.isLollipopOrAbove()) {
                abiList = Build.SUPPORTED_ABIS;
            } else {
                abiList = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }

            // A host APK with no recognised native folders gives no constraint, so the device's
            // first preferred ABI is taken.
            if (abiSet.isEmpty()) {
                // APK 中没有可识别的 native 库，取首选 ABI
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 47), NativeDecoder.decodeToString(new byte[]{}, 230) + abiList[0]);
                putJsonValue(abiInfoJson, NativeDecoder.decodeToString(new byte[]{}, 53), abiList[0]);
                return abiList[0];
            }
            // The first device ABI, in preference order, that the host APK also ships wins.
            // Example: for a device list [A, B] and an APK with only folder B, B is returned.
            for (String al : abiList) {
                if (abiSet.contains(al)) {
                    ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 26), Base64Decoder.decode(new byte[]{}, 85) + al);
                    putJsonValue(abiInfoJson, NativeDecoder.decodeToString(new byte[]{}, 197), al);
                    return al;
                }
            }
        } catch (Throwable th) {
            // Any failure, including errors, is recorded in the report and falls through to the
            // system default below.
            ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[]{}, 129), NativeDecoder.decodeToString(new byte[]{}, 63), th);
            putJsonValue(abiInfoJson, Base64Decoder.decode(new byte[]{}, 90), NativeDecoder.decodeToString(new byte[]{}, 152));
        }
        // Reached when no device ABI matches the APK or an exception was caught; the system's
        // first ABI is returned so this method does not return null on this path.
        if (AndroidVersion.isLollipopOrAbove()) {
            //如果还是没有找到，那么只能取第一个ABI
            String abi = Build.SUPPORTED_ABIS[0];
            putJsonValue(abiInfoJson, Base64Decoder.decode(new byte[]{}, 63), abi);
            return abi;
        } else {
            String abi = Build.CPU_ABI;
            putJsonValue(abiInfoJson, Base64Decoder.decode(new byte[]{}, 0), abi);
            return abi;
        }
    }

    /**
     * 检查zip包内是否包含native lib
     */
    public static boolean containsNativeLib(File zip) {
        ZipFile zipFile = null;
        boolean found = false;
        try {
            zipFile = new ZipFile(zip);
            Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
            // Uses its own decoded pattern, not the prefix and folder tests of groupEntriesByAbi,
            // and stops at the first non-directory entry whose whole name matches.
            Pattern pattern = Pattern.compile(NativeDecoder.decodeToString(new byte[]{}, 114));
            while (zipEntries.hasMoreElements()) {
                ZipEntry zipEntry = zipEntries.nextElement();
                if (!zipEntry.isDirectory()) {
                    if (pattern.matcher(zipEntry.getName()).matches()) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // An archive that cannot be opened or read is reported as having no native library.
            ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 122), NativeDecoder.decodeToString(new byte[]{}, 246), e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(Base64Decoder.decode(new byte[]{}, 179), Base64Decoder.decode(new byte[]{}, 54));
                }
            }
            return false;
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 249), Base64Decoder.decode(new byte[]{}, 175));
                }
            }
            throw t;
        }
        // Both success paths close the archive the same way; they differ only in the value
        // returned.
        if (found) {
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 108), NativeDecoder.decodeToString(new byte[]{}, 15));
            }
            return true;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 247), Base64Decoder.decode(new byte[]{}, 123));
        }
        return false;
    }

    /**
     * 检测当前进程 abi：
     * 先读取应用信息中记录的 abi，并与当前进程位宽校验，匹配则直接返回；
     * 否则根据宿主 APK 内的 abi 分布与系统支持的 abi 列表进行选择，最后使用系统首选 abi
     *
     * @return ABI 名称
     */
    private static String detectAbi() {
        // One report object is shared by both stages, so the second stage adds its findings to
        // what the first recorded.
        JSONObject abiInfoJson = buildAbiInfoJson();
        String result = detectPrimaryAbi(abiInfoJson);
        if (result != null) {
            return result;
        }
        // Reached when the recorded ABI was missing, unreadable or did not match the process bit
        // width.
        return detectAbiFromApk(abiInfoJson);
    }

    /**
     * 构建 ABI 检测信息 JSON 对象（预置固定字段，检测过程中追加结果）
     *
     * @return 预置了固定字段的 JSONObject
     */
    private static JSONObject buildAbiInfoJson() {
        // Eight fixed decoded pairs are preset; a JSONException stops the remaining puts, but the
        // partly filled object is still returned.
        JSONObject abiInfoJson = new JSONObject();
        try {
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 5), NativeDecoder.decodeToString(new byte[]{}, 207));
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 134), NativeDecoder.decodeToString(new byte[]{}, 235));
            abiInfoJson.put(NativeDecoder.decodeToString(new byte[]{}, 156), Base64Decoder.decode(new byte[]{}, 210));
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 119), Base64Decoder.decode(new byte[]{}, 16));
            abiInfoJson.put(NativeDecoder.decodeToString(new byte[]{}, 12), Base64Decoder.decode(new byte[]{}, 252));
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 153), Base64Decoder.decode(new byte[]{}, 212));
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 182), NativeDecoder.decodeToString(new byte[]{}, 12));
            abiInfoJson.put(Base64Decoder.decode(new byte[]{}, 137), NativeDecoder.decodeToString(new byte[]{}, 75));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return abiInfoJson;
    }
}
