/*
 * A tab's view: it takes its TabItem data and exposes the root View for display.
 */
package app.view.tabs;

import android.view.View;

import app.pager.model.TabItem;

public interface TabView {
    void setTabData(TabItem data);
    View getTabRootView();

}
