/*
 * Wraps a Context so router paths can be built, tuned by a Postcard block, and navigated from the
 * wrapped context.
 */
package app.navigation.fragment

import android.content.Context
import android.content.ContextWrapper
import app.router.RouterHolder as Router
import com.alibaba.android.arouter.facade.Postcard

/**
 * 持有 Router 实例并以 baseContext 进行跳转的 ContextWrapper。
 */
class ArouterContext(
    base: Context,
) : ContextWrapper(base) {
    val navigator = Router.getInstance()


    fun navigateTo(path: String, block: Postcard.() -> Unit) = navigator.build(path).apply(block)
        .navigation(baseContext)
}
