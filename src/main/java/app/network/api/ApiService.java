package app.network.api;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.cpu.ad.feed.ApiResponse;
import app.cpu.ad.feed.ApiResponse2;
import app.main.module.content.model.PeriodInfo;
import app.main.module.content.model.TabInfo;

import net.http.GetRequest;
import net.http.QueryParam;

public interface ApiService {
    @GetRequest("qihooApi/v5")
    Deferred<ApiResponse2<List<PeriodInfo>>> fetchQihooList(
            @QueryParam("lsn") String lang,
            @QueryParam("appVer") String appVer,
            @QueryParam("pid") String pid,
            @QueryParam("cha") String channel,
            @QueryParam("appid") String appId
    );

    @GetRequest("msgApi/v5?vgtype=getTab")
    Deferred<ApiResponse<List<TabInfo>>> fetchTabs(
            @QueryParam("lsn") String lang,
            @QueryParam("appVer") String appVer,
            @QueryParam("pid") String pid,
            @QueryParam("cha") String channel,
            @QueryParam("appid") String appId
    );

    @GetRequest("msgApi/v5?vgtype=getMsg")
    Deferred<ApiResponse2<List<PeriodInfo>>> fetchMessages(
            @QueryParam("lsn") String lang,
            @QueryParam("appVer") String appVer,
            @QueryParam("ctype") String contentType,
            @QueryParam("pid") String pid,
            @QueryParam("cha") String channel,
            @QueryParam("appid") String appId
    );
}
