package app.http.cache

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * 包信息查询工具，封装已安装包遍历、版本信息获取和图标加载。
 */
object PackageUtils {
    val instance: PackageUtils get() = this

    /**
     * 获取所有已安装应用包信息，支持过滤自身和系统应用。
     *
     * @param context       Context
     * @param includeSelf   是否包含当前应用，默认 false
     * @param includeSystem 是否包含系统应用，默认 false
     * @return 过滤后的 PackageInfo 列表
     */
    fun getFilteredPackages(context: Context, includeSelf: Boolean = false, includeSystem: Boolean = false): List<PackageInfo> {
        val packages = context.packageManager.getInstalledPackages(0)
        val result = mutableListOf<PackageInfo>()
        for (info in packages) {
            val app = info?.applicationInfo ?: continue
            if (!includeSelf && info.packageName == context.packageName) continue
            if (!includeSystem && (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            result.add(info)
        }
        return result
    }

    /**
     * 获取应用程序版本名称。
     *
     * @param context Context
     * @param info    包信息
     * @return 版本名称
     */
    fun getVersionName(context: Context, info: PackageInfo): String {
        return info.versionName ?: ""
    }

    /**
     * 获取应用程序版本号。
     *
     * @param context Context
     * @param info    包信息
     * @return 版本号
     */
    fun getVersionCode(context: Context, info: PackageInfo): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }
    /**
     * 根据包名获取应用版本名称
     *
     * @param context     应用程序上下文
     * @param packageName 目标应用包名
     * @return 版本名称字符串，获取失败返回空字符串
     */
    fun getVersionNameForPackage(context: Context, packageName: String): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            getVersionName(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据包名获取应用版本号
     *
     * @param context     应用程序上下文
     * @param packageName 目标应用包名
     * @return 版本号，获取失败返回 0
     */
    fun getVersionCodeForPackage(context: Context, packageName: String): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            getVersionCode(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 判断目标包名对应的应用是否已启用
     *
     * @param context     应用程序上下文
     * @param packageName 目标应用包名
     * @return true 表示应用已启用，false 表示未启用或不存在
     */
    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(packageName, 0)
            appInfo.enabled
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 根据包名获取应用程序标签（名称）
     *
     * @param context     应用程序上下文
     * @param packageName 目标应用包名
     * @return 应用标签（名称），获取失败返回空字符串
     */
    fun getPackageLabel(context: Context, packageName: String): CharSequence {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            loadPackageLabel(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据包名获取应用程序图标
     *
     * @param context     应用程序上下文
     * @param packageName 目标应用包名
     * @return 应用图标 Drawable，获取失败返回 null
     */
    fun getPackageIcon(context: Context, packageName: String): Drawable? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            loadPackageIcon(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 获取当前应用（APP）的版本名称
     * 内部调用 getVersionNameForPackage 方法
     *
     * @return 当前版本名称字符串
     */
    fun getCurrentVersionName(context: Context): String {
        val packageName = context.packageName
        return getVersionNameForPackage(context, packageName)
    }

    /**
     * 获取当前应用（APP）的版本号
     * 内部调用 getVersionCodeForPackage 方法
     *
     * @return 当前版本号
     */
    fun getCurrentVersionCode(context: Context): Long {
        val packageName = context.packageName
        return getVersionCodeForPackage(context, packageName)
    }

    /**
     * 获取当前应用（APP）的名称（标签）
     * 内部调用 getPackageLabel 方法
     *
     * @return 应用名称字符串，获取失败返回空字符串
     */
    fun getCurrentAppLabel(context: Context): CharSequence {
        val packageName = context.packageName
        return getPackageLabel(context, packageName)
    }

    /**
     * 根据 PackageInfo 加载应用程序的标签（名称）
     *
     * @param context     应用程序上下文
     * @param packageInfo 目标应用的 PackageInfo 对象
     * @return 应用标签（名称），获取失败返回空字符串
     */
    fun loadPackageLabel(context: Context, packageInfo: PackageInfo): CharSequence {
        return try {
            val pm = context.packageManager
            packageInfo.applicationInfo!!.loadLabel(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据 PackageInfo 加载应用程序的图标
     *
     * @param context     应用程序上下文
     * @param packageInfo 目标应用的 PackageInfo 对象
     * @return 应用图标 Drawable，获取失败返回 null
     */
    fun loadPackageIcon(context: Context, packageInfo: PackageInfo): Drawable? {
        return try {
            val pm = context.packageManager
            packageInfo.applicationInfo!!.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 获取指定路径 APK 文件的 PackageInfo
     *
     * @param context Context
     * @param filePath APK 文件路径
     * @return PackageInfo，文件不存在或解析失败返回 null
     */
    fun getArchivePackageInfo(context: Context, filePath: String): PackageInfo? {
        if (!FileUtils.isFilePath(filePath)) return null
        return try {
            val pm = context.packageManager ?: return null
            pm.getPackageArchiveInfo(filePath, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
