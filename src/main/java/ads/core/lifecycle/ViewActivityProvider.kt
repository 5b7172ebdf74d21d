/*
 * Returns the container view's Activity, unwrapping at most one ContextWrapper layer, or null
 * otherwise.
 */
package ads.core.lifecycle

import android.app.Activity
import android.view.ViewGroup

class ViewActivityProvider(
    val container: ViewGroup
) : ActivityProvider {
    override fun getActivity(): Activity? {
        val ctx = container.context
        // The Activity branch must come first, because Activity is itself a ContextWrapper.
        return when (ctx) {
            is Activity -> ctx
            is android.content.ContextWrapper ->
                ctx.baseContext as? Activity
            else -> null
        }
    }
}
