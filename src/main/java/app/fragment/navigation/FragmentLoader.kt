package app.fragment.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.config.model.TabConfig
import app.router.RouterHolder
import io.reactivex.rxjava3.core.Observable

/**
 * Loads the page fragment of a remote-config tab item (TabController.loadFragment): the fragment that the app's router
 * holds under the item's page code. The cacheable/reload flags are the caller's; nothing else here reads them.
 */
class FragmentLoader(
    val tabItem: TabConfig.TabItem,
    val activity: FragmentActivity,
    val cacheable: Boolean,
    val reload: Boolean
) {

    fun fetchFragment(): Observable<Fragment> =
        Observable.fromCallable { RouterHolder.getInstance().build(tabItem.sdkCode).navigation(activity) as Fragment }
}
