/*
 * Detects whether the installed app version differs from the one last recorded in preferences
 * through PrefsHelper. getVersionCode reads the version code and name from PackageManager once and
 * caches them in static fields. needsUpdateCheck compares those values against the stored ones.
 * saveVersionInfo writes the current values back, and later calls to needsUpdateCheck compare
 * against them.
 */
package app.di.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics.util.PrefsHelper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

public class VersionChecker {
    private static final String cacheKey = Base64Decoder.decode(new byte[]{}, 69);
    
    /**
     * Holds -1 until a lookup succeeds, which is the value getVersionCode checks before querying
     * PackageManager.
     */
    private static long versionCode = -1;
    
    /**
     * Stays empty until getVersionCode succeeds, so both public methods call that method before
     * reading this field.
     */
    private static String versionName = "";
    /**
     * 检查当前版本信息与缓存是否不一致
     * @param context 上下文
     * @return true 如果无缓存或版本信息已变化，否则 false
     */
    public static boolean needsUpdateCheck(Context context) {
        // 检查是否是首次运行（无缓存）
        boolean isFirstRun = !PrefsHelper.contains(NativeDecoder.decodeToString(new byte[]{}, 42), "") || 
                             !PrefsHelper.contains(Base64Decoder.decode(new byte[]{}, 253), "");
        // If either stored key is missing, the method returns true at once without touching
        // PackageManager.
        if (isFirstRun) {
            return true;
        }
        // 获取当前版本信息
        long currentVersionCode = getVersionCode(context);
        // 获取缓存的版本信息
        long cachedVersionCode = PrefsHelper.getLong(NativeDecoder.decodeToString(new byte[]{}, 156), "", -1);
        String cachedVersionName = PrefsHelper.getString(versionName, "", "");
        // 比较版本信息
        boolean versionChanged = (currentVersionCode != cachedVersionCode) || 
                                 (!versionName.equals(cachedVersionName));
                                 
        return versionChanged;
    }
    
    /**
     * 保存当前版本信息到缓存
     * @param context 上下文
     */
    public static void saveVersionInfo(Context context) {
        // Called first so that versionName is loaded before it is stored alongside the code.
        long currentVersionCode = getVersionCode(context);
        PrefsHelper.putLong2(Base64Decoder.decode(new byte[]{}, 152), "", currentVersionCode);
        PrefsHelper.putString2(NativeDecoder.decodeToString(new byte[]{}, 153), "", versionName);
    }
    
    /**
     * 获取应用版本号
     */
    public static long getVersionCode(Context context) {
        if (versionCode == -1) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                // getLongVersionCode exists only from API 28, and older releases expose just the
                // int versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Leaving -1 means the next call repeats the lookup rather than caching the
                // failure.
                versionCode = -1; // 如果获取失败，设置为 -1
            }
        }
        return versionCode;
    }
}
