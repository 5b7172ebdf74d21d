package app.network.coroutine;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.lifecycle.ApiResult;
import app.main.common.sdk.plugin.service.ContentItem;
import app.cpu.ad.feed.GroupBase;

public interface CoroutineApi {
    Object fetchPage(int page, Continuation<? super ApiResult<List<ContentItem>>> continuation);

    Object fetchDetail(String id, int type, Continuation<? super ApiResult<GroupBase>> continuation);

    Object fetchItemDetail(String id, ContentItem contentItem, int type, Continuation<? super ApiResult<GroupBase>> continuation);

    Object fetchItem(ContentItem contentItem, Continuation<? super GroupBase> continuation);

    Object isItemValid(GroupBase groupBase, Continuation<? super Boolean> continuation);
}
