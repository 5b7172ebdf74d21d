/*
 * Builds a map of IdProvider instances keyed by their id when the object is first accessed, then
 * turns a key into a Fragment by resolving that provider's path into a route and navigating it. A
 * FragmentResultConsumer shares an ObjectRef with createFragment to hand the fragment back.
 * Missing paths and exceptions are logged and yield null.
 */
package fragment.registry

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.router.base.api.RouteRegistryLookup
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.service.IdProvider
import com.nativedecode.NativeDecoder
import kotlin.jvm.internal.Ref

object FragmentRegistry {

    @JvmField
    val providers = ArrayMap<Any, IdProvider>()

    init {
        val knownProviders = RouteRegistryLookup
            .loggerFor(IdProvider::class.java)
            .loadAll()
        knownProviders.forEach { provider ->
            val id = provider.getId()
            // If two providers report the same id, the one loaded later replaces the earlier.
            providers[id] = provider
            app.font.core.AppLog.logTagged(
                NativeDecoder.decode(byteArrayOf(), 180),
                NativeDecoder.decode(byteArrayOf(), 94) + id,
            )
        }
        Base64Decoder.decode(byteArrayOf(), 137)
    }

    fun createFragment(
        key: Any,
    ): Fragment? {
        val tag = providers[key]?.getPath()
        return try {
            // An unknown key gives a null path, so a missing provider and an empty path both log
            // and return null.
            if (tag.isNullOrEmpty()) {
                app.font.core.AppLog.logTaggedAlt(
                    Base64Decoder.decode(byteArrayOf(), 12),
                    NativeDecoder.decode(byteArrayOf(), 74) + key,
                )
                null
            } else {
                // The navigation callback stores the created fragment in fragmentRef.
                val fragmentRef = Ref.ObjectRef<Fragment?>()
                RouteRegistryLookup.fromUri(tag)
                    .navigate(app.font.core.FragmentUtils.getApplication(), FragmentResultConsumer(key, tag, fragmentRef))
                // Holds whatever the consumer stored before navigate returned; if the callback has
                // not run by then, this is still null.
                fragmentRef.element
            }
        } catch (e: Exception) {
            // Any exception from route lookup or navigation is logged with its message and turned
            // into null rather than thrown.
            app.font.core.AppLog.logTaggedAlt(
                Base64Decoder.decode(byteArrayOf(), 98),
                NativeDecoder.decode(byteArrayOf(), 96) + e.message,
            )
            null
        }
    }

    fun getProvider(key: Any): IdProvider? {
        return providers[key]
    }
}
