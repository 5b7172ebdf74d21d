/*
 * Helpers that hand a Fragment to a routed destination through the shared ExpiringCache: the
 * fragment goes into the cache under a decoded key, then the target path is navigated so the
 * receiving side can read it back. Other helpers fetch fragments by route, wrap contexts, add
 * Postcard extras and read cache entries with a type check.
 */
package app.navigation.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cache.async.ExpiringCache
import com.nativedecode.NativeDecoder.Base64Decoder
import app.router.RouterHolder as Router
import com.alibaba.android.arouter.facade.Postcard
import com.nativedecode.NativeDecoder

/**
 * 将 Context 包装为 [ArouterContext]。
 */
fun wrap(context: Context): ArouterContext = ArouterContext(context)

@Deprecated("使用[ArouterContext]来跳")
fun Router.navigateFragment(path: String, provider: () -> Fragment) {
    val fragment = provider()
    // The cache write comes before navigation so the entry is already present when the target
    // opens.
    ExpiringCache.getInstance().put(Base64Decoder.decode(byteArrayOf(), 169), fragment)
    Router.getInstance().build(path).navigation()
}


fun Fragment.wrapFragment(): ArouterContext {
    val context = requireActivity()
    return ArouterContext(context)
}

@Deprecated("使用[ArouterContext]来跳")
fun Router.navigateWithFragment(
    activityPath: String,
    fragmentPath: String,
) {
    // If the fragment route yields null or something other than a Fragment, the function returns
    // and the activity route is never opened.
    val frag = Router.getInstance().build(fragmentPath).navigation() as? Fragment ?: return
    ExpiringCache.getInstance().put(Base64Decoder.decode(byteArrayOf(), 212), frag)
    Router.getInstance().build(activityPath).navigation()
}

fun ArouterContext.navigateWithFragment(
    activityPath: String,
    fragmentPath: String,
) {
    val frag = Router.getInstance().build(fragmentPath).navigation() as? Fragment ?: return
    ExpiringCache.getInstance().put(Base64Decoder.decode(byteArrayOf(), 252), frag)
    // Unlike the deprecated variant, this navigation starts from the wrapped base context.
    navigator.build(activityPath).navigation(baseContext)
}


fun configure(block: ExpiringCache.() -> Unit) {
    ExpiringCache.getInstance().block()
}

inline fun <reified T : Fragment> Router.fetchFragment(path: String): T? =
    Router.getInstance().build(path).navigation() as? T

fun Postcard.withExtras(block: Bundle.() -> Unit): Postcard {
    extras.block()
    return this
}

inline fun <reified T> ExpiringCache.resolve(key: Any): T? = ExpiringCache.getInstance()[key] as? T

/**
 * 1. ExpiringCache.getInstance.put(key,value)
 * 2.Router.getInstance().build(path)
 */
fun ArouterContext.pushFragment(path: String, provider: () -> Fragment) {
    val fragment = provider()
    ExpiringCache.getInstance().put(NativeDecoder.decodeToString(byteArrayOf(), 15), fragment)
    navigator.build(path).navigation(baseContext)
}


inline fun <reified T : Fragment> Router.navigateFor(path: String, block: Postcard.() -> Unit): T? =
    Router.getInstance().build(path).apply(block).navigation() as? T


val router: Router
    get() = Router.getInstance()

/**
 * Ignores the receiver and uses the singleton; a hit is written back under the same key, while a
 * miss or a value of another type returns null.
 */
fun <T> ExpiringCache.getCached(key: Any): T? {
    return ExpiringCache.getInstance().let { cache ->
        cache[key]?.also { cache.put(key, it) } as? T
    }
}
