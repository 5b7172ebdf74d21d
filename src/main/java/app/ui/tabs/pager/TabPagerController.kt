/*
 * Links a ViewPager2 and a TabLayout through a lazily built adapter and forwards tab events, along
 * with the adapter item at the tab's position, to an optional TabListener. It starts observing the
 * host lifecycle at construction. In onCreate it subscribes to the object resolved by
 * viewModelLazy, and each emitted type moves the pager to the first page of that type. Tab
 * selection works in the other direction: it binds the first pending ComponentRegistry spec with
 * the selected item's type to that same object.
 */
package app.ui.tabs.pager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.codec.helpers.StringHelpers
import app.feature.lifecycle.LifecycleHost
import app.pager.adapter.TabPagerAdapter
import app.view.tabs.TabListener
import app.view.tabs.TabPagerHost
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabPagerController(val host: TabPagerHost) : DefaultLifecycleObserver {
    /**
     * Resolved only on first use. When it yields null, both the type subscription in onCreate and
     * the binding on tab selection are skipped.
     */
    val viewModelLazy = lazy {
        val request = StringHelpers.createQuery(
            byteArrayOf(), 165, "",
            LifecycleHost::class.java
        )
        if ("".isNotEmpty()) {
            request.options.qualifier = ""
        }
        request.resolve()
    }

    val viewPager: ViewPager2 = host.viewPager2
    val tabLayout: TabLayout = host.tabLayout
    val adapterLazy = lazy { TabPagerAdapter(host.fragmentManager2, host.lifecycle2) }

    // 把 Tab 的选中状态转给 listener，选中时同步给 LifecycleHost
    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            listener?.onTabReselected(adapter.items[tab.position], tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            val item = adapter.items[tab.position]
            listener?.onTabSelected(item, tab)
            val type = item.type
            val spec = ComponentRegistry.pendingTabs.firstOrNull { it.type == type }
            if (spec != null) {
                viewModelLazy.value?.bindInfo(spec)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            listener?.onTabUnselected(adapter.items[tab.position], tab)
        }
    }
    var mediator: TabLayoutMediator? = null
    var listener: TabListener? = null

    val adapter: TabPagerAdapter get() = adapterLazy.value

    init {
        host.lifecycle2.addObserver(this)
    }

    // 收到类型后切换到对应的页面
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelLazy.value?.observeValue(owner) { type: Int ->
            val index = adapter.items.indexOfFirst { it.type == type }
            // indexOfFirst returns -1 when no item has the type, so an unknown type leaves the
            // current page unchanged. When several items share a type, the first of them is shown.
            if (index != -1) {
                viewPager.setCurrentItem(index, true)
            }
        }
    }
}
