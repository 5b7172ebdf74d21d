/*
 * Serves widget and page requests by forwarding each one to the content singletons. Loads run as
 * coroutines on AppScope.scope and deliver an ApiResult to the caller's callback from inside that
 * coroutine. State checks and fragment creation return directly. The class keeps no state of its
 * own, so calls need no particular order.
 */
package app.constants

import androidx.fragment.app.Fragment
import app.ads.fragment.WidgetFragmentController
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import app.network.http.AppScope
import app.content.repository.ContentSource
import app.content.repository.ContentStore
import app.content.repository.DataRepository
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.page.list.fragment.PageListFragment
import app.ui.content.ContentFragment
import app.widget.settings.helper.WidgetHelper

class PageGatewayImpl : WidgetFragmentController {
    override fun loadWidgets(const: ResultCallback<ApiResult<List<HotNewsItem>>>) {
        AppScope.scope.launch {
            val result = ContentSource.getInstance().loadContent()
            val list = result.data?.items
            // An empty list counts as a failure here, so callers get an error with the source's
            // message. addWidget and loadWidgetsByType instead pass an empty list through as
            // success.
            if (!list.isNullOrEmpty()) {
                const.accept(ApiResult.success(list))
            } else {
                // error code is left at its default
                const.accept(ApiResult.error(message = result.message))
            }
        }
    }

    override fun addWidget(
        widget: NewsTab,
        id: Int, const: ResultCallback<ApiResult<List<HotNewsItem>>>
    ) {
        AppScope.scope.launch {
            // The same repository call as in loadWidgetsByType, except that the widget is passed
            // where that method passes null.
            val result = DataRepository.getInstance().loadContent("", widget, id)
            val list = result.data?.items
            if (list != null) {
                const.accept(ApiResult.success(list))
            } else {
                const.accept(ApiResult.error(message = result.message))
            }
        }
    }

    override fun isWidgetEnabled(): Boolean {
        // Reports whether widgets are already placed. Contrast isWidgetActive, which returns the
        // result of requestPinWidget.
        return WidgetHelper.instance.hasPlacedWidgets(AppContext.context)
    }

    override fun hasWidgets(): Boolean {
        return ContentStore.getInstance().hasCurrentEntry()
    }

    override fun loadWidgetsByType(
        i: Int,
        callback: ResultCallback<ApiResult<List<HotNewsItem>>>
    ) {
        AppScope.scope.launch {
            val result = DataRepository.getInstance().loadContent("", null, i)
            val list = result.data?.items
            if (list != null) {
                callback.accept(ApiResult.success(list))
            } else {
                callback.accept(ApiResult.error(message = result.message))
            }
        }
    }

    override fun createFragment(
        type: Int,
        key : String
    ): Fragment {
        return ContentFragment.factory.newInstance(type, key)
    }

    override fun observeReady(callback: ResultCallback<Boolean>) {
        // The caller's callback goes straight to the store's refresh, so readiness is reported
        // whenever and however the store answers.
        ContentStore.getInstance().refreshWithCallback(callback)
    }

    override fun loadItems(i: Int, callback: ResultCallback<ApiResult<List<NewsTab>>>) {
        AppScope.scope.launch {
            // The repository's ApiResult is forwarded unchanged, with no split into success and
            // error here.
            callback.accept(DataRepository.getInstance().fetchList(i))
        }
    }

    override fun createFragmentByName(title: String, content: String) : Fragment {
        return PageListFragment.newInstance(title, content)
    }

    override fun isWidgetActive(): Boolean {
        return WidgetHelper.instance.requestPinWidget(AppContext.context)
    }
}
