/*
 * Glide module that registers app-specific model loaders on the registry and then hands both
 * registry and builder callbacks to an optional static delegate. The custom registrations always
 * run before the delegate's, so whatever the delegate registers is applied after them.
 */
package app.glide.config

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.glide.model.appinfo.AppIconLoader
import app.glide.model.appinfo.AppInfoModel
import app.glide.model.appinfo.PackageKey
import app.glide.model.appinfo.ZipModelLoader
import oOooOOoo.oOOOO.oOO0ooOo.o00o000O_2
import oOooOOoo.oOOOO.oOO0ooOo.oOooo00o_2
import oOooOOoo.oOOOO.oOO0ooOo.oooo0oOo_2
import oOooOOoo.oOOOO.oOO0ooOo.o0oo0o0.o0oo0o0.oooOO0O0_2
import oOooOOoo.oOOOO.oOO0ooOo.ooooo00.oOO0ooOo
import okhttp3.OkHttpClient
import java.io.InputStream

public class GlideModuleDelegate : oOO0ooOo() {
    override fun oOO0ooOo(context: Context, glide: oOooo00o_2, registry: o00o000O_2) {
        // The icon loader factory gets the application context rather than the caller's, so it
        // does not keep a shorter-lived context alive.
        val applicationContext = context.applicationContext
        registry.oOooo00o(PackageKey::class.java, InputStream::class.java, ZipModelLoader.Factory())
        registry.oOooo00o(AppInfoModel::class.java, Drawable::class.java, AppIconLoader.AppIconLoaderFactory(applicationContext))
        // API 23 and below: replace the default loader for this model with an OkHttp-backed one
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val client: OkHttpClient = HttpClientProvider.okHttpClient()
            registry.o0o00oO0(oooOO0O0_2::class.java, InputStream::class.java, oOooOOoo.oOOOO.oOO0ooOo.oo00O00.oOO0ooOo.o0o00000.oOO0ooOo(client))
        }
        // The delegate is read once into a local, so a reassignment between the check and the call
        // cannot produce a null; with no delegate, only the registrations above apply.
        val current = delegate
        if (current != null) {
            current.oOO0ooOo(context, glide, registry)
        }
    }

    /**
     * Builder setup is left entirely to the delegate; nothing is changed here when it is null.
     */
    override fun o00o(context: Context, builder: oooo0oOo_2) {
        val current = delegate
        if (current != null) {
            current.o00o(context, builder)
        }
    }

    public companion object {
        /**
         * Static and mutable; it must be assigned before Glide invokes this module, or the
         * delegate's hooks are skipped.
         */
        @JvmStatic
        var delegate: oOO0ooOo? = null
    }
}
