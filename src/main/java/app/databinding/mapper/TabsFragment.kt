/*
 * Hosts a tab strip over a ViewPager2 and hands its views, child fragment manager and lifecycle to
 * a TabPagerController. On view creation, setupTabs loads the controller's adapter from
 * TabRegistry, links strip and pager with a TabLayoutMediator, and then calls refreshTabs through
 * the host. refreshTabs sets strip visibility and swiping, starts page tracking for the first tab
 * and opens it in the view model. Later tab selections end tracking for the old tab, start it for
 * the new one and open it. onDestroy ends tracking for the current page.
 */
package app.databinding.mapper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import analytics.bridge.AnalyticsManager
import app.binding.pager.TabPagerBinding
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.core.init.SdkManager
import app.feature.constant.AppSettings
import app.feature.constant.Constants
import app.font.ui.DrawableUtils
import app.live.viewmodel.BaseBindingFragment
import app.common.tabs.logging.TabLogger
import app.pager.model.Metrics
import app.pager.model.TabItem
import app.tracker.bridge.EventRouter
import app.ui.binding2.DefaultListener
import app.ui.tab.viewmodel.TabViewModel
import app.ui.tabs.pager.TabConfigurator
import app.ui.tabs.pager.TabPagerController
import app.ui.tabs.pager.TabRegistry
import app.view.tabs.TabListener
import app.view.tabs.TabPagerHost
import app.view.tabs.TabView

class TabsFragment : BaseBindingFragment<TabPagerBinding, TabViewModel>(), TabPagerHost {
    /**
     * Lazy, so the controller is built on first use, which is setupTabs in onViewCreated once the
     * binding exists.
     */
    private val controller by lazy { TabPagerController(this) }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun getFragmentManager2(): FragmentManager {
        return childFragmentManager
    }

    override fun getViewPager2(): ViewPager2 {
        val viewPager = binding.viewPager
        // A limit of 5 keeps up to five pages on each side of the current one alive. Both settings
        // are reapplied on each call.
        viewPager.offscreenPageLimit = 5
        // The pager does not save or restore its own state, such as the current page, across view
        // recreation.
        viewPager.isSaveEnabled = false

        return viewPager
    }

    override fun getLifecycle2(): Lifecycle {
        return lifecycle
    }

    override fun getArguments2(): Bundle? {
        // With no arguments, the adapter's savedArgs is set to null in setupTabs.
        return null
    }

    override fun getTabs(): List<TabItem> {
        // An empty list makes setupTabs fall back to TabRegistry.buildTabs().
        return emptyList()
    }

    override fun createTabView(context: Context, item: TabItem, position: Int): TabView? {
        val tabView = TabItemView(requireContext())

        // Each tab view gets a fresh Metrics, so no config is shared between tabs.
        val config = Metrics(12f, 0, R.color.pv0)
        config.position = R.color.j2w
        tabView.setTabConfig(config)

        return tabView
    }

    override fun refreshTabs() {
        var userInputEnabled = true
        // One tab hides the strip and locks swiping. With three tabs and no stored setting, both
        // stay enabled.
        val hasMultipleTabs = controller.adapter.items.size > 1
        controller.tabLayout.visibility = if (hasMultipleTabs) View.VISIBLE else View.GONE
        if (!hasMultipleTabs) {
            controller.viewPager.isUserInputEnabled = false
        } else {
            // swiping follows the stored setting, enabled when it is unset
            val setting = AppSettings.getConfigProperty<Any>(Constants.KEY_NAME) as Boolean?
            if (setting != null) {
                userInputEnabled = setting
            }
            DrawableUtils.logInfo(TabLogger, Base64Decoder.decode(byteArrayOf(), 228) + userInputEnabled)
            controller.viewPager.isUserInputEnabled = userInputEnabled
        }

        DrawableUtils.logInfo(controller, Base64Decoder.decode(byteArrayOf(), 243) + hasMultipleTabs + NativeDecoder.decodeToString(byteArrayOf(), 52) + controller.viewPager.isUserInputEnabled)

        // This is the registry's first entry, which matches the adapter's first page only because
        // setupTabs loaded that same list.
        val first: TabItem = TabRegistry.buildTabs()[0]

        AnalyticsManager.getInstance().onPageStart(first.title)

        viewModel.openTab(first)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        setupTabs()
        // Assigned after setupTabs, so the first page's tracking comes from refreshTabs and not
        // from this listener.
        controller.listener = object : TabListener {
            override fun onTabSelected(item: TabItem, tab: TabLayout.Tab) {
                AnalyticsManager.getInstance().onPageStart(item.title)
                AnalyticsLogger.logEvent(NativeDecoder.decodeToString(byteArrayOf(), 107), mapOf(Base64Decoder.decode(byteArrayOf(), 145) to item.title))

                viewModel.openTab(item)

                // The tracking flag picks between a changed and a removed dispatch to the router
                // for this fragment.
                val enabled: Boolean = EventRouter.getInstance().shouldTrack(NativeDecoder.decodeToString(byteArrayOf(), 50))
                val router = EventRouter.getInstance()

                if (enabled) {
                    router.dispatchChanged(this@TabsFragment, Base64Decoder.decode(byteArrayOf(), 226), DefaultListener())
                } else {
                    router.dispatchRemoved(this@TabsFragment, NativeDecoder.decodeToString(byteArrayOf(), 73), DefaultListener())
                }
            }

            override fun onTabUnselected(item: TabItem, tab: TabLayout.Tab) {
                AnalyticsManager.getInstance().onPageEnd(item.title)
            }

            override fun onTabReselected(item: TabItem, tab: TabLayout.Tab) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager position indexes the registry list, because that list is what the adapter
        // holds.
        val last: TabItem = TabRegistry.buildTabs()[binding.viewPager.currentItem]

        AnalyticsManager.getInstance().onPageEnd(last.title)
    }

    private fun setupTabs() {
        controller.viewPager.setAdapter(controller.adapter)

        // Host tabs take priority. The registry is only the fallback when they are empty.
        var items: Collection<TabItem> = controller.host.getTabs()

        if (items.isEmpty()) {
            items = TabRegistry.buildTabs()
        }

        controller.adapter.savedArgs = controller.host.getArguments2()

        val adapter = controller.adapter
        // Replaces the adapter's contents in place, then notifies it so the pager rebuilds its
        // pages.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        // Detaches any earlier mediator before a new one is attached, so only one mediator drives
        // the strip.
        controller.mediator?.detach()

        // autoRefresh rebuilds the tabs when the adapter changes, and smoothScroll animates page
        // changes on tab clicks. TabConfigurator sets up each tab.
        val mediator = TabLayoutMediator(
            controller.tabLayout,
            controller.viewPager,
            true,
            true,
            TabConfigurator(controller)
        )
        controller.mediator = mediator

        mediator.attach()
        // The listener is added after attach, so it sees selections made from then on.
        controller.tabLayout.addOnTabSelectedListener(controller.tabListener)
        // This must come after the adapter is filled, because refreshTabs reads the item count to
        // decide visibility and swiping.
        controller.host.refreshTabs()

        val eventName: String
        val paramKey: String
        val paramValue: String
        // The logged event and its single parameter depend on whether SDK initialisation has
        // finished.
        if (SdkManager.isInitDone()) {
            eventName = NativeDecoder.decodeToString(byteArrayOf(), 119)
            paramKey = Base64Decoder.decode(byteArrayOf(), 176)
            paramValue = NativeDecoder.decodeToString(byteArrayOf(), 158)
        } else {
            eventName = Base64Decoder.decode(byteArrayOf(), 95)
            paramKey = Base64Decoder.decode(byteArrayOf(), 101)
            paramValue = Base64Decoder.decode(byteArrayOf(), 116)
        }

        AnalyticsLogger.logEvent(eventName, mapOf(paramKey to paramValue))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
