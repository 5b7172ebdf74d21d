/*
 * Turns an incoming deep-link intent into in-app navigation by reading the URI path and query,
 * logging an analytics event, then splitting the path. Paths with more than two pieces are matched
 * to a RouteGroup by their second piece and forwarded through RouterHolder as string extras. Other
 * paths go through LogRouter.resolve, and a non-empty result is built and navigated. A map of
 * views keyed by id backs findCachedView and is emptied by clearViewCache.
 */
package com.app.navigation

import android.view.View
import app.log2.Log2
import app.base.ui2.BaseActivity
import app.navigation.fragment.ArouterContext as RouterContextWrapper
import app.cache.async.ExpiringCache
import com.nativedecode.NativeDecoder.StringDecoder
import app.core.init.AnalyticsLogger
import app.log.router.LogRouter
import app.core.common.log.router.RouteGroup
import app.router.RouterHolder
import com.nativedecode.NativeDecoder

class RouteActivity : BaseActivity()  {

    @JvmField
    val viewCache5: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache5.clear()
    }

    override fun initContent() {
        val action = intent.data?.path
        val url = intent.data?.query

        // A missing data URI or an empty path only logs and finishes, with no analytics event or
        // routing.
        if (action.isNullOrEmpty()) {
            // 无效的URL
            loadRouter().verbose(StringDecoder.decode(byteArrayOf(), 39))
            finish()
            return
        }

        // 记录日志
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), 214),
            mapOf(StringDecoder.decode(byteArrayOf(), 251) to NativeDecoder.decode(byteArrayOf(), 5))
        )

        // 解析URL
        loadRouter().info(StringDecoder.decode(byteArrayOf(), 148) + action)
        val parts = action.split(NativeDecoder.decode(byteArrayOf(), 2))
        when {
            // 2段式URL（分组，参数）
            parts.size > 2 -> {
                loadRouter().info(StringDecoder.decode(byteArrayOf(), 89) + parts[1] + NativeDecoder.decode(byteArrayOf(), 231) + parts[2])
                // The first RouteGroup whose key equals the second piece is used; no match logs
                // the path and finishes.
                val group = RouteGroup.entries.find { it.key == parts[1] }
                if (group != null) {
                    RouterHolder.getInstance().build(StringDecoder.decode(byteArrayOf(), 8))
                        .withString(StringDecoder.decode(byteArrayOf(), 114), group.key)
                        .withString(StringDecoder.decode(byteArrayOf(), 183), parts[2])
                        .withString(StringDecoder.decode(byteArrayOf(), 111), url)
                        .navigation()

                    finish()
                } else {
                    loadRouter().info(StringDecoder.decode(byteArrayOf(), 104) + action)
                    finish()
                }
            }

            // 单段式URL
            else -> {
                // If the callback receives an empty result, nothing is navigated and the activity
                // is not finished.
                LogRouter.instance.resolve(action, url) { p ->
                    if (p.isNotEmpty()) {
                        ExpiringCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 30), true)

                        RouterContextWrapper(this@RouteActivity).let {
                            // 构建导航
                            val postcard = it.navigator.build(p)
                            // The activity finishes before postcard.navigation runs, which is
                            // handed the wrapper's baseContext.
                            finish()
                            // 启动Activity
                            postcard.navigation(it.baseContext)
                        }
                    }
                }
            }
        }
    }

    override fun <T : View> findCachedView(id: Int): T? {
        var view = viewCache5[id]
        // Only non-null lookups are stored, so an absent id calls findViewById again each time.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache5[id] = view
            }
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    companion object {
        private fun loadRouter(): Log2.Logger2 {
            return Log2.getLoggerFor(NativeDecoder.decode(byteArrayOf(), 234))
        }
    }
}
