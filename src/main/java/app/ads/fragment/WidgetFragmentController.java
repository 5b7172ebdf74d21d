/*
 * Contract for observing readiness, loading news tabs and hot-news widgets, adding a tab as a
 * widget, and creating fragments by type or by name. Results come back through ResultCallback,
 * wrapped in ApiResult where a list is loaded, rather than as return values.
 */
package app.ads.fragment;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ads.plugin.HotNewsItem;
import app.ads.plugin.NewsTab;
import app.lifecycle.ApiResult;
import app.lifecycle.ResultCallback;

public interface WidgetFragmentController {
    /**
     * Marked deprecated with the Kotlin annotation, whose message points callers to a custom app
     * widget.
     */
    @kotlin.Deprecated(message = "please custom app widget")
    boolean isWidgetEnabled();

    @kotlin.Deprecated(message = "please custom app widget")
    boolean isWidgetActive();

    void observeReady(ResultCallback<Boolean> cb);
    void loadItems(int tab, ResultCallback<ApiResult<List<NewsTab>>> cb);
    void loadWidgets(ResultCallback<ApiResult<List<HotNewsItem>>> cb);
    void loadWidgetsByType(int type, ResultCallback<ApiResult<List<HotNewsItem>>> cb);
    /**
     * Adds the given tab at a position and reports a list of hot-news items through the callback.
     */
    void addWidget(NewsTab tab, int position, ResultCallback<ApiResult<List<HotNewsItem>>> cb);
    boolean hasWidgets();

    Fragment createFragment(int type, String name);
    Fragment createFragmentByName(String name, String title);
}
