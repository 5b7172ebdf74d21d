/*
 * Hands launch parameters to a WebView container page, then opens or creates that page through the
 * router. getService and launch first store the LaunchParams in the shared ExpiringCache under a
 * fixed key and only then build a route and navigate. resolveFragment does not use the cache; it
 * passes url, title and tag as string extras on the Postcard. LaunchParams can also copy its
 * values straight onto an activity, a container fragment or a toolbar fragment.
 */
package app.ui.container

import android.content.Context
import app.base.ui2.BaseViewModelFragment
import app.cache.async.ExpiringCache
import com.nativedecode.NativeDecoder.Base64Decoder
import app.dialog.rx.CachedViewFragment
import app.log2.Log2
import app.navigation.fragment.ArouterContext
import app.router.RouterHolder
import com.alibaba.android.arouter.facade.Postcard
import com.ixletro.MainActivity
import com.nativedecode.NativeDecoder

/**
 * WebView 容器页导航与参数透传工具
 */
object WebViewNavigator {

    /**
     * 启动容器页所需的参数集合
     */
    data class LaunchParams(
        var url: String,
        var title: String = "",
        var extra: String = "",
        var tag: String = "",
        var newWindow: Boolean = false
    ) {
        /**
         * Copies the values onto the activity's fields without any checks, so default empty
         * strings and false are written as they are.
         */
        fun fillRequest(activity: MainActivity) {
            activity.pageTitle = url
            activity.pageSubtitle = title
            activity.tag = tag
            activity.routeKey = extra
            activity.enabled2 = newWindow
        }

        /**
         * 将参数写入容器页 Fragment
         */
        fun applyToBundle(fragment: WebViewFragment) {
            fragment.url = url
            fragment.pageTitle = tag
            fragment.keyword = extra
            fragment.cacheEnabled = newWindow
        }

        /**
         * Only the title reaches the toolbar; the other values are ignored.
         */
        fun applyToToolbar(fragment: ToolbarFragment) {
            fragment.title = title

        }
    }

    /**
     * Both values are decoded once, when the object is first used, and are exposed as plain static
     * fields to Java callers.
     */
    @JvmField
    val eventKey = Base64Decoder.decode(byteArrayOf(), 69)
    @JvmField
    val defaultTag = NativeDecoder.decodeToString(byteArrayOf(), 143)

    /**
     * 缓存参数并通过路由获取容器 Fragment
     */
    @JvmStatic
     fun getService(context: Context?,params: LaunchParams): BaseViewModelFragment {
         // The params are cached before navigation() so they are already in place when the router
         // creates the fragment.
         val cache: ExpiringCache = ExpiringCache.getInstance()
         val key: String = Base64Decoder.decode(byteArrayOf(), 62)
         cache.put(key, params)
        val router =
            RouterHolder.instance()
        val obj: Any? = router.build(Base64Decoder.decode(byteArrayOf(), 45)).navigation()
        // A route that yields null is turned into a NullPointerException; a route that yields some
        // other type fails at the cast below instead.
        if (obj == null) {
            throw NullPointerException(Base64Decoder.decode(byteArrayOf(), 193))

        }
        return obj as BaseViewModelFragment
    }

    /**
     * 启动 WebView 容器页
     * @param context 可选上下文，可能是 Application/Activity 等，也可以为空
     * @param params 启动参数
     */
    @JvmStatic
    fun launch(
       context: Context?,
        params: LaunchParams
    ){
        // The params are cached under this method's own key before logging and routing.
        val cache: ExpiringCache = ExpiringCache.getInstance()
        val key: String = Base64Decoder.decode(byteArrayOf(), 243)
        cache.put(key, params)
        Log2.debugTagged(
            Base64Decoder.decode(byteArrayOf(), 64),
            NativeDecoder.decodeToString(byteArrayOf(), 53) + params.url
        )
        // With a context, routing goes through an ArouterContext wrapper and starts from its
        // baseContext; without one, the global router navigates on its own.
        if (context != null) {
            val arouterContext = ArouterContext(context)
            val path = Base64Decoder.decode(byteArrayOf(), 42)
            val postcard: Postcard = arouterContext.navigator.build(path)
            postcard.navigation(arouterContext.baseContext)
        } else {
            val router =
                RouterHolder.instance()
            router.build(NativeDecoder.decodeToString(byteArrayOf(), 60)).navigation()
        }

    }

    @JvmStatic
    fun resolveFragment(
        context: Context?,
        params: LaunchParams
    ): CachedViewFragment? {
        val router =
            RouterHolder.instance()
        // url and title are always attached; the tag is added only when non-empty, so an empty tag
        // adds no extra.
        val postcard: Postcard = router.build(Base64Decoder.decode(byteArrayOf(), 16))
            .withString(NativeDecoder.decodeToString(byteArrayOf(), 65), params.url).withString(Base64Decoder.decode(byteArrayOf(), 106), params.title)
        params.tag.let {
            if (it.isNotEmpty()) postcard.withString(Base64Decoder.decode(byteArrayOf(), 83), params.tag)
        }
        val obj: Any? = postcard.navigation()

        // Any other result, including null when nothing is found, makes the method return null.
        if (obj is CachedViewFragment)
            return obj

        return null
    }
}
