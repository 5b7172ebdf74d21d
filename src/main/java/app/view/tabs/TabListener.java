/*
 * Receives tab selection, unselection and reselection, each with the TabItem paired to its
 * Material TabLayout.Tab.
 */
package app.view.tabs;

import com.google.android.material.tabs.TabLayout;

import app.pager.model.TabItem;

public interface TabListener {
    void onTabSelected(TabItem tabItem, TabLayout.Tab tab);
    void onTabUnselected(TabItem tabItem, TabLayout.Tab tab);
    void onTabReselected(TabItem tabItem, TabLayout.Tab tab);
}
