package app.ui.host

import android.app.Activity
import android.content.ContextWrapper
import android.view.ViewGroup
import app.ads.container.ContainerHost

/**
 * An ad container backed by a view group: remembers the request attached to it last, so that an older request
 * sees it no longer owns the container.
 */
open class ViewGroupHost(private val container: ViewGroup) : ContainerHost {

    private var item: Any? = null

    override fun attachItem(item: Any?) {
        this.item = item
    }

    override fun hasItem(item: Any?): Boolean = this.item != null && this.item == item

    override fun getParent(): ViewGroup = container

    override fun getActivity(): Activity? {
        var context = container.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    override fun close() {
        item = null
        container.removeAllViews()
    }
}
