/*
 * Describes one tab. Subclasses supply its fragment, route, position and type. The base keeps a
 * mutable title and a cached fragment, which are set from outside. registerPage reports the route
 * to EventTracker.
 */
package app.ui.tabs

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.analytics.events.EventTracker
import io.reactivex.rxjava3.core.Observable

abstract class TabPage {
    private var title: String = ""
    /**
     * Null until setFragment is called, and it can be set back to null.
     */
    private var fragment: Fragment? = null
    abstract fun getFragmentStream(): Observable<Fragment>
    abstract fun createFragment(): Fragment
    abstract fun getRoute(): String
    abstract fun getPosition(): Int
    open fun registerPage() {
        // Sends the route string as the single event parameter.
        EventTracker.sendSingleParamEvent(getRoute())
    }

    open fun isSelectable(): Boolean {
        return true
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun getFragment(): Fragment? {
        return fragment
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Null by default, meaning the tab has no icon unless a subclass overrides this.
     */
    open fun getIcon(): Drawable? {
        return null
    }

    open fun isCacheable(): Boolean {
        return true
    }

    abstract fun getType(): Int
}
