/*
 * Contract for a component that owns a ViewPager2, a Material TabLayout and the TabItem list
 * behind them, exposing its fragment manager, lifecycle and arguments. It builds one TabView per
 * TabItem and index, and refreshTabs asks it to rebuild the tabs.
 */
package app.view.tabs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.nativedecode.NativeDecoder;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.pager.model.TabItem;

public interface TabPagerHost {

    /**
     * Interface fields are implicitly static final, so begin$ runs once when the interface is
     * initialized, loading Initializer first.
     */
    boolean begin$ = begin$();

    /**
     * Its static block runs on first access to INSTANCE and discards the decoded value.
     */
    public static final class Initializer {
        public static final Initializer INSTANCE = new Initializer();

        static {
            NativeDecoder.decodeToString(new byte[]{}, 215);
        }
    }

    static boolean begin$() {
        // Reading INSTANCE loads Initializer and runs its static block.
        final Initializer obj = Initializer.INSTANCE;
        NativeDecoder.decodeToString(new byte[]{}, 82);
        return true;
    }

    Bundle getArguments2();
    Lifecycle getLifecycle2();
    ViewPager2 getViewPager2();
    void refreshTabs();
    TabView createTabView(Context context, TabItem tabItem, int index);
    FragmentManager getFragmentManager2();
    TabLayout getTabLayout();
    List<TabItem> getTabs();
}
