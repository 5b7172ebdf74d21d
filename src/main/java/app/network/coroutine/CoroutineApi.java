/*
 * Suspend-style data access for news tabs and groups. Each method takes a Continuation and returns
 * either its result or the coroutine suspension marker. fetchPage, fetchDetail and fetchItemDetail
 * wrap their results in ApiResult.
 */
package app.network.coroutine;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.lifecycle.ApiResult;
import app.ads.plugin.NewsTab;
import app.cpu.ad.feed.GroupBase;

public interface CoroutineApi {
    Object fetchPage(int page, Continuation<? super ApiResult<List<NewsTab>>> continuation);

    Object fetchDetail(String id, int type, Continuation<? super ApiResult<GroupBase>> continuation);

    Object fetchItemDetail(String id, NewsTab contentItem, int type, Continuation<? super ApiResult<GroupBase>> continuation);

    Object fetchItem(NewsTab contentItem, Continuation<? super GroupBase> continuation);

    Object isItemValid(GroupBase groupBase, Continuation<? super Boolean> continuation);
}
