/*
 * Retrofit interface for the feed endpoints, where each method returns a Deferred that completes
 * with the parsed response. fetchTabs and fetchMessages share the msgApi/v5 path and differ only
 * by the fixed vgtype query. fetchQihooList uses its own path, and each parameter is sent as a
 * query value.
 */
package app.network.api;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.cpu.ad.feed.ApiResponse;
import app.cpu.ad.feed.ApiResponse2;
import app.cpu.ad.feed.FeedItem;
import app.cpu.ad.feed.UploadStatus;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("qihooApi/v5")
    Deferred<ApiResponse2<List<FeedItem>>> fetchQihooList(
            @Query("lsn") String lang,
            @Query("appVer") String appVer,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    @GET("msgApi/v5?vgtype=getTab")
    Deferred<ApiResponse<List<UploadStatus>>> fetchTabs(
            @Query("lsn") String lang,
            @Query("appVer") String appVer,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    /**
     * Adds the ctype content type to the five parameters the other calls send.
     */
    @GET("msgApi/v5?vgtype=getMsg")
    Deferred<ApiResponse2<List<FeedItem>>> fetchMessages(
            @Query("lsn") String lang,
            @Query("appVer") String appVer,
            @Query("ctype") String contentType,
            @Query("pid") String pid,
            @Query("cha") String channel,
            @Query("appid") String appId
    );
}
