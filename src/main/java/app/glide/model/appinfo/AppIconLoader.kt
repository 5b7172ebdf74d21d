/*
 * Supplies app icons to Glide as Drawables for AppInfoModel instances. buildLoadData inspects each
 * model and picks one of three fetchers from a sealed hierarchy. Each fetcher loads the icon
 * through PackageManager on its loadData call and reports exactly one result to the callback. A
 * failure is passed to onLoadFailed, followed by an immediate return. The nested factory is what
 * Glide calls to create loader instances.
 */
package app.glide.model.appinfo

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.nativedecode.NativeDecoder

/**
 * Decodes icons for [AppInfoModel] instances. Models that already carry an
 * application info go straight through
 * [android.content.pm.PackageManager.getApplicationIcon]. APK-file
 * entries must use [android.content.pm.PackageManager.getPackageArchiveInfo]
 * to load the on-disk package metadata first. All other models are looked
 * up by package name.
 *
 * Failures are reported through the fetcher callback.
 */
class AppIconLoader(context: Context) : ModelLoader<AppInfoModel, Drawable> {
    /**
     * Only the application context is retained, so a loader never keeps an Activity or other
     * shorter-lived context reachable.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Every model is accepted; the real choice of strategy happens in buildLoadData.
     */
    override fun handles(model: AppInfoModel): Boolean = true

    override fun buildLoadData(
        model: AppInfoModel,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<Drawable> {
        // Branch order matters: a model with both an applicationInfo and a non-empty versionTag
        // takes the first branch and never reads the archive path.
        return when {
            // The cache key is the model itself, so cache hits depend on AppInfoModel's equals and
            // hashCode.
            model.applicationInfo != null ->
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.AppInfoIconFetcher(appContext, model),
                )
            model.versionTag.isNotEmpty() ->
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.ArchiveIconFetcher(appContext, model),
                )
            else ->
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.PackageIconFetcher(appContext, model),
                )
        }
    }

    /**
     * The base loadData does the package-name lookup, which PackageIconFetcher inherits unchanged
     * and the other two subclasses replace.
     */
    sealed class AppIconFetcher(
        val context: Context,
        val model: AppInfoModel,
    ) : DataFetcher<Drawable> {

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            val pkg = model.sourceId
            // A null or empty sourceId fails at once, before any PackageManager call.
            if (pkg.isNullOrEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(NativeDecoder.decodeToString(byteArrayOf(), 32)))
                return
            }
            // Installed apps: look up the package, then load its icon.
            val pm = context.packageManager
            // getApplicationInfo throws for a package that is not installed; the exception goes to
            // the callback and the return stops onDataReady from also firing.
            val info = try {
                pm.getApplicationInfo(pkg, 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            val icon = try {
                pm.getApplicationIcon(info)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(icon)
        }

        /**
         * No resources are held between calls, so there is nothing to release.
         */
        override fun cleanup() {}

        /**
         * loadData runs to completion on the calling thread, so there is no in-flight work for
         * cancel to stop.
         */
        override fun cancel() {}

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * The icon comes from on-device package data, which LOCAL reports to Glide.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL

        class AppInfoIconFetcher(context: Context, model: AppInfoModel) :
            AppIconFetcher(context, model) {
            override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in Drawable>,
            ) {
                val pm = context.packageManager
                val icon = try {
                    // A null applicationInfo skips the icon call, leaves icon null and takes the
                    // failure branch below.
                    model.applicationInfo?.let { pm.getApplicationIcon(it) }
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                if (icon != null) {
                    callback.onDataReady(icon)
                } else {
                    callback.onLoadFailed(RuntimeException(Base64Decoder.decode(byteArrayOf(), 5)))
                }
            }
        }

        /**
         * Without an override, this subclass uses the inherited lookup by sourceId.
         */
        class PackageIconFetcher(context: Context, model: AppInfoModel) :
            AppIconFetcher(context, model)

        class ArchiveIconFetcher(context: Context, model: AppInfoModel) :
            AppIconFetcher(context, model) {
            override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in Drawable>,
            ) {
                // For an APK-file model, versionTag holds the archive path.
                val apkPath = model.versionTag
                val pm = context.packageManager
                val pkgInfo = try {
                    pm.getPackageArchiveInfo(apkPath, 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                // getPackageArchiveInfo returns null for a file it cannot parse; that case and a
                // missing applicationInfo both fail with a message that includes apkPath.
                val appInfo = pkgInfo?.applicationInfo
                if (appInfo == null) {
                    callback.onLoadFailed(RuntimeException(StringHelpers.appendDecodedText(byteArrayOf(), 16, StringBuilder(), apkPath)))
                    return
                }
                // Point the ApplicationInfo at the archive path so
                // getApplicationIcon fetches resources from it directly.
                appInfo.sourceDir = apkPath
                appInfo.publicSourceDir = apkPath
                val icon = try {
                    pm.getApplicationIcon(appInfo)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(icon)
            }
        }
    }

    /**
     * Each build call makes a new AppIconLoader; multiFactory is unused because no other loaders
     * are delegated to.
     */
    class AppIconLoaderFactory(private val appContext: Context) :
        ModelLoaderFactory<AppInfoModel, Drawable> {

        override fun build(
            multiFactory: MultiModelLoaderFactory,
        ): ModelLoader<AppInfoModel, Drawable> =
            AppIconLoader(appContext)

        // No-op: nothing to release.
        override fun teardown() = Unit
    }
}
