/*
 * Configures each tab that TabLayoutMediator creates from the controller's adapter item at the
 * same position: the host's custom tab view when createTabView returns one, otherwise the item's
 * title as plain text.
 */
package app.ui.tabs.pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(val controller: TabPagerController) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 自定义 Tab 的外观
        val item = controller.adapter.items[position]
        val view = controller.host.createTabView(controller.tabLayout.context, item, position)
        view?.apply {
            setTabData(item)
            tab.customView = getTabRootView()
        } ?: run {
            tab.text = item.title
        }
    }
}
