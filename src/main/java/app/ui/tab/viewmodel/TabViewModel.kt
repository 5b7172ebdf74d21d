/*
 * Opens a tab by taking its own fragment or, if it has none, one built by the router from its url.
 * It then records that fragment with ViewTracker under the tab title, and resets the tracker when
 * the view model is cleared.
 */
package app.ui.tab.viewmodel

import androidx.fragment.app.Fragment
import app.pager.model.TabItem
import app.router.RouterHolder as Router
import app.ui.widget.tracking.ViewTracker
import app.live.viewmodel.LiveDataViewModel

class TabViewModel : LiveDataViewModel() {
    fun openTab(tabItem: TabItem) {
        // These three types return without navigation or tracking.
        if (tabItem.type == 90100 || tabItem.type == 90200 || tabItem.type == 90300) {
            return
        }
        var fragment = tabItem.fragment
        if (fragment == null) {
            fragment =
                Router.getInstance().build(tabItem.url).navigation() as? Fragment
        }
        if (fragment == null) return
        ViewTracker.trackFragment(fragment, tabItem.title)
    }

    override fun onCleared() {
        super.onCleared()
        ViewTracker.reset()
    }
}
