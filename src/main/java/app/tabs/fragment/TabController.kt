/*
 * Connects a tab bar to its pages: it finds tabs by page type, loads or builds the fragment behind
 * each tab config entry, and announces tab changes through in-process broadcasts. Each page's
 * index in the tabPages list is used as the tab's position in the TabLayout, so the lookups and
 * setters need both in the same order. Tab items come from the remote config's four tab slots.
 * initFragments fills in fragments before filterValid keeps the pages that have one.
 */
package app.tabs.fragment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nativedecode.NativeDecoder
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import ads.config.model.TabConfig
import app.base.ui2.BaseActivity
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.SdkManager
import app.fragment.navigation.FragmentLoader
import app.fragment.navigation.FragmentNavigation
import app.log.facade.Log2
import app.remote.config.RemoteConfig
import app.ui.callback.ChangeListener
import app.ui.tabs.TabPage

object TabController {
    // The callers reach the controller as TabController.instance.
    val instance: TabController get() = this

    @JvmField
    val tag = NativeDecoder.decode(byteArrayOf(), 138)

    /**
     * Linear scan for the first page of the given type, or -1 if none matches; for page types [3,
     * 5, 5] and type 5 it returns 1.
     */
    private fun indexOfType(list: List<TabPage>, type: Int): Int {
        list.forEachIndexed { index, tabPage ->
            if (tabPage.getType() == type) return index
        }
        return -1
    }
    private fun findByType(list: List<TabPage>, type: Int): TabPage? {
        return list.find {it.getType() == type}
    }

    /*
    根据 type 查找 tabLayout 中对应的 tab
    */
    fun findTab(tabLayout: TabLayout, tabPages: List<TabPage>, type: Int): TabLayout.Tab? {
        // The page index is used directly as the tab position; getTabAt also yields null when that
        // index is past the last tab.
        val index = indexOfType(tabPages, type)
        if (index < 0) {
            Log2.warn(Base64Decoder.decode(byteArrayOf(), 42), NativeDecoder.decode(byteArrayOf(), 53) +  type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * Failures come back as an Observable that emits an error rather than as a thrown exception.
     * The first branch fails at once if the SDK has not finished initialising. The second branch
     * needs a BaseActivity. Any other type string falls to the final error.
     */
    fun loadFragment(activity: FragmentActivity, tabItem: TabConfig.TabItem, cacheable: Boolean = true): Observable<Fragment> {
        return when (tabItem.type) {
            NativeDecoder.decode(byteArrayOf(), 203) -> {
                return if (SdkManager.isInitDone()) {
                    FragmentLoader(tabItem, activity, cacheable, false).fetchFragment()
                } else {
                    Observable.error(IllegalStateException(Base64Decoder.decode(byteArrayOf(), 35)))
                }
            }
            Base64Decoder.decode(byteArrayOf(), 232) -> {
                if (activity is BaseActivity) {
                    FragmentNavigation(activity, tabItem).navigate()
                } else {
                    Observable.error(IllegalStateException(Base64Decoder.decode(byteArrayOf(), 15)))
                }
            }

            else -> Observable.error(IllegalStateException(NativeDecoder.decode(byteArrayOf(), 27)))
        }
    }

    /**
     * Always returns four entries in slot order, so a slot's position is kept. An entry is null
     * when the provider, its appInfo or that slot is absent, and the provider is looked up again
     * for each slot.
     */
    fun getTabItems(): MutableList<TabConfig.TabItem?> {
        return mutableListOf<TabConfig.TabItem?>().apply {
            add(RemoteConfig.getProvider()?.appInfo?.tab1)
            add(RemoteConfig.getProvider()?.appInfo?.tab2)
            add(RemoteConfig.getProvider()?.appInfo?.tab3)
            add(RemoteConfig.getProvider()?.appInfo?.tab4)
        }
    }

    fun findItemByType(tabItems: MutableList<TabConfig.TabItem?>, type: String): TabConfig.TabItem? {
        // A null entry never matches a non-null type because it?.type is null.
        return tabItems.find { it?.type == type }
    }

    /*
       返回 isCacheable 且已有 fragment 的 tabPage
    */
    fun filterValid(pages: List<TabPage>): MutableList<TabPage> {
        // Filters a copy, so the caller's list is left unchanged; removing through the iterator
        // avoids a ConcurrentModificationException.
        val validPages = pages.toMutableList()
        val iterator = validPages.iterator()
        while (iterator.hasNext()) {
            val page = iterator.next()
            if (!page.isCacheable() || page.getFragment() == null) {
                iterator.remove()
            }
        }
        return validPages
    }

    /*
    初始化所有的 fragment
    */
    fun initFragments(tabPages: List<TabPage>) {
        Log2.warn(NativeDecoder.decode(byteArrayOf(), 39), Base64Decoder.decode(byteArrayOf(), 177))
        // Pages that are not cacheable, or that already hold a fragment, are skipped, so a second
        // call does not rebuild anything.
        tabPages.forEach {
            if (!it.isCacheable()) {
                Log2.warn(NativeDecoder.decode(byteArrayOf(), 89), Base64Decoder.decode(byteArrayOf(), 182) + it.getTitle() + Base64Decoder.decode(byteArrayOf(), 181))
                return@forEach
            }
            if (it.getFragment() != null) {
                return@forEach
            }
            try {
                val frag = it.createFragment()
                val fragment: Fragment?
                if (frag == null) {
                    // Falls back to the page's stream and blocks the calling thread until its
                    // first item. A null stream leaves the fragment null. An empty stream makes
                    // blockingFirst throw, which the catch below handles.
                    val obs = it.getFragmentStream()
                    fragment = obs?.blockingFirst()
                } else {
                    fragment = frag
                }
                it.setFragment(fragment)
            } catch (e: Throwable) {
                e.printStackTrace()
                it.setFragment(null)
            }
        }
        Log2.warn(Base64Decoder.decode(byteArrayOf(), 127), NativeDecoder.decode(byteArrayOf(), 54))
    }

    /**
     * Logs the type and position, then broadcasts both as extras through LocalBroadcastManager,
     * which delivers only to receivers in this app's process.
     */
    fun sendPositionBroadcast(context: Context, type: Int, pos: Int) {
        val logTag = NativeDecoder.decode(byteArrayOf(), 53)
        val builder = StringBuilder()
        StringHelpers.appendDecodedWithValue(byteArrayOf(), 216, builder, type)
        Log2.warn(logTag, builder.append(NativeDecoder.decode(byteArrayOf(), 193)).append(pos).toString())
        val intent = Intent(NativeDecoder.decode(byteArrayOf(), 166))
        intent.putExtra(Base64Decoder.decode(byteArrayOf(), 248), type)
        intent.putExtra(NativeDecoder.decode(byteArrayOf(), 56), pos)
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.sendBroadcast(intent)
    }

    /**
     * Same pattern as the position broadcast, but with its own action and an active flag in place
     * of the position.
     */
    fun sendTabBroadcast(context: Context, type: Int, active: Boolean) {
        val logTag = NativeDecoder.decode(byteArrayOf(), 250)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 52, builder, type)
        Log2.warn(logTag, builder.append(Base64Decoder.decode(byteArrayOf(), 203)).append(active).toString())
        val intent = Intent(NativeDecoder.decode(byteArrayOf(), 3))
        intent.putExtra(NativeDecoder.decode(byteArrayOf(), 45), type)
        intent.putExtra(Base64Decoder.decode(byteArrayOf(), 135), active)
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.sendBroadcast(intent)
    }

    /*
    设置 tab 自定义视图的开关状态
    */
    fun setTabFlag(tabLayout: TabLayout, tabPages: List<TabPage>, type: Int, active: Boolean) {
        // A missing tab is logged and ignored. A custom view that is not a ChangeListener is
        // skipped without a log.
        val tab = findTab(tabLayout, tabPages, type)
        if (tab == null) {
            Log2.warn(NativeDecoder.decode(byteArrayOf(), 101), NativeDecoder.decode(byteArrayOf(), 47) + type)
            return
        }
        val customView = tab.customView
        if (customView is ChangeListener) {
            customView.onEnabledChanged(active)
        }
    }

    /**
     * Reads the remote config again on every call instead of using a stored list.
     */
    fun findTabItem(type: String): TabConfig.TabItem? {
        return TabController.findItemByType(TabController.getTabItems(), type)
    }

    /**
     * Same lookup as setTabFlag, but passes an int to onIndexChanged instead of a boolean.
     */
    fun setTabValue(tabLayout: TabLayout, tabPages: List<TabPage>, type: Int, value: Int) {
        val tab = findTab(tabLayout, tabPages, type)
        if (tab == null) {
            Log2.warn(NativeDecoder.decode(byteArrayOf(), 167), Base64Decoder.decode(byteArrayOf(), 189) + type)
            return
        }
        val customView = tab.customView
        if (customView is ChangeListener) {
            customView.onIndexChanged(value)
        }
    }
}
