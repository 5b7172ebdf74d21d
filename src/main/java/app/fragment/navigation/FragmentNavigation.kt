package app.fragment.navigation

import androidx.fragment.app.Fragment
import ads.config.model.TabConfig
import app.base.ui2.BaseActivity
import app.router.RouterHolder
import io.reactivex.rxjava3.core.Observable

/**
 * Gives the page fragment of a remote-config tab item (TabController.loadFragment): the fragment that the app's router
 * holds under the item's page code, cut off when the activity ends.
 */
class FragmentNavigation(private val activity: BaseActivity, private val tabItem: TabConfig.TabItem) {

    fun navigate(): Observable<Fragment> =
        Observable.fromCallable { RouterHolder.getInstance().build(tabItem.sdkCode).navigation(activity) as Fragment }
            .compose(activity.getViewModelRef<Fragment>())
}
