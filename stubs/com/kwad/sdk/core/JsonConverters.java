// Stand-in for the Kuaishou ad SDK (KSAdSDK): which JSON adapter of com.kwad.sdk.core.json.adapter or .b.a serves which
// model class (read from the casts in the adapters), and the calls that run it. An adapter that is not in the
// build is skipped: the model then stays as it is, and writes an empty object.
package com.kwad.sdk.core;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class JsonConverters {

    private static final Map<String, String> ADAPTERS = new HashMap<>();
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    private JsonConverters() {
    }

    private static void put(String model, String adapter) {
        ADAPTERS.put(model, adapter);
    }

    static {
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$ActionBarInfoNew", "com.kwad.sdk.core.json.adapter.ActionBarInfoNewParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$ActionBarInfo", "com.kwad.sdk.core.json.adapter.ActionBarInfoParser");
        put("com.kwad.components.core.webview.jshandler.result.ActionResultParams", "com.kwad.sdk.core.json.adapter.ActionResultJsonAdapter");
        put("com.kwad.components.core.webview.jshandler.ActionStateHandler$ActionState", "com.kwad.sdk.core.json.adapter.ActionStateConverter");
        put("com.kwad.sdk.contentalliance.coupon.model.ActivityInfo", "com.kwad.sdk.core.json.adapter.ActivityInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$ActivityMiddlePageInfo", "com.kwad.sdk.core.json.adapter.ActivityMiddlePageInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdAggregateInfo", "com.kwad.sdk.core.json.adapter.AdAggregateInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdBaseInfo", "com.kwad.sdk.core.json.adapter.AdBaseInfoJson");
        put("com.kwad.components.ad.adbit.AdBid", "com.kwad.sdk.core.json.adapter.AdBidParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$AdBrowseInfo", "com.kwad.sdk.core.json.adapter.AdBrowseInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdConversionInfo", "com.kwad.sdk.core.json.adapter.AdConversionJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$AdDataV2", "com.kwad.sdk.core.json.adapter.AdDataV2JsonConverter");
        put("com.kwad.sdk.monitor.model.AdExtraInfo", "com.kwad.sdk.core.json.adapter.AdExtraInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdFeedInfo", "com.kwad.sdk.core.json.adapter.AdFeedInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdGlobalConfigInfo", "com.kwad.sdk.core.json.adapter.AdGlobalConfigJsonParser");
        put("com.kwad.sdk.monitor.model.AdExtraInfo$Detail", "com.kwad.sdk.core.json.adapter.AdInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo", "com.kwad.sdk.core.json.adapter.AdInfoJsonParser2");
        put("com.kwad.sdk.core.response.model.AdInfo$AdInsertScreenInfo", "com.kwad.sdk.core.json.adapter.AdInsertScreenInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$AdInteractionInfo", "com.kwad.sdk.core.json.adapter.AdInteractionInfoConverter");
        put("com.kwad.sdk.internal.api.AdLabelImpl", "com.kwad.sdk.core.json.adapter.AdLabelImplConverter");
        put("com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener$AdLiveItemShopInfo", "com.kwad.sdk.core.json.adapter.AdLiveItemShopInfoConverter");
        put("com.kwad.sdk.core.adlog.stats.AdLogCountInfo", "com.kwad.sdk.core.json.adapter.AdLogCountJsonConverter");
        put("com.kwad.sdk.core.adlog.report.AdLogDetailInfo", "com.kwad.sdk.core.json.adapter.AdLogDetailJsonConverter");
        put("com.kwad.sdk.core.adlog.AdLogInfo$AdLogExtraInfo", "com.kwad.sdk.core.json.adapter.AdLogInfoParser");
        put("com.kwad.sdk.core.adlog.model.AdLogInfo", "com.kwad.sdk.core.json.adapter.AdLogJsonConverter");
        put("com.kwad.sdk.core.adlog.report.AdLogReportInfo", "com.kwad.sdk.core.json.adapter.AdLogReportJsonConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$AdMaterialInfo", "com.kwad.sdk.core.json.adapter.AdMaterialInfoJsonConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo", "com.kwad.sdk.core.json.adapter.AdMatrixInfoJsonConverter");
        put("com.kwad.sdk.core.response.model.AdRecordInfo", "com.kwad.sdk.core.json.adapter.AdRecordJsonParser");
        put("com.kwad.sdk.core.request.model.AdRequestModel", "com.kwad.sdk.core.json.adapter.AdRequestModelJsonParser");
        put("com.kwad.sdk.ad.session.model.AdSessionInfo", "com.kwad.sdk.core.json.adapter.AdSessionJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdSplashInfo", "com.kwad.sdk.core.json.adapter.AdSplashInfoConverter");
        put("com.kwad.components.core.stats.AdStatsInfo", "com.kwad.sdk.core.json.adapter.AdStatsInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdStatusInfo", "com.kwad.sdk.core.json.adapter.AdStatusInfoConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$AdStyleConfInfo", "com.kwad.sdk.core.json.adapter.AdStyleConfConverter");
        put("com.kwad.sdk.core.response.model.AdStyleInfo", "com.kwad.sdk.core.json.adapter.AdStyleInfoConverter");
        put("com.kwad.sdk.monitor.HookConfig$AdStyleInfo2", "com.kwad.sdk.core.json.adapter.AdStyleInfoJsonParser");
        put("com.kwad.components.core.page.model.AdStyleInfo", "com.kwad.sdk.core.json.adapter.AdStyleJsonParser");
        put("com.kwad.sdk.core.response.model.AdTemplate", "com.kwad.sdk.core.json.adapter.AdTemplateJsonConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$AdTrackInfo", "com.kwad.sdk.core.json.adapter.AdTrackInfoConverter");
        put("com.kwad.sdk.core.track.AdTrackLog", "com.kwad.sdk.core.json.adapter.AdTrackLogParser");
        put("com.kwad.sdk.core.response.model.AdVideoPreCacheConfig", "com.kwad.sdk.core.json.adapter.AdVideoPreCacheConfigParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo$AdWebCardInfo", "com.kwad.sdk.core.json.adapter.AdWebCardInfoParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdvertiserInfo", "com.kwad.sdk.core.json.adapter.AdvertiserInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$AggregationCardInfo", "com.kwad.sdk.core.json.adapter.AggregationCardInfoJsonParser");
        put("com.kwad.sdk.crash.model.message.AnrReason", "com.kwad.sdk.core.json.adapter.AnrReasonJsonParser");
        put("com.kwad.sdk.commercial.a.ActionEventBuilder", "com.kwad.sdk.core.json.adapter.ApkDownloadJsonParser");
        put("com.kwad.components.core.webview.jshandler.AppStatusHandler$AppInfo", "com.kwad.sdk.core.json.adapter.AppInfoJsonParser");
        put("com.kwad.components.core.webview.jshandler.DeviceInfoHandler$AppDeviceInfo", "com.kwad.sdk.core.json.adapter.AppInfoJsonParser2");
        put("com.kwad.components.core.webview.jshandler.AppDownloadHandler$AppDownloadInfo", "com.kwad.sdk.core.json.adapter.AppInfoJsonParser3");
        put("com.kwad.sdk.core.webview.data.WebViewData$AppInfo", "com.kwad.sdk.core.json.adapter.AppInfoParser");
        put("com.kwad.sdk.scene.model.AppPackageInfo", "com.kwad.sdk.core.json.adapter.AppPackageInfoConverter");
        put("com.kwad.components.core.webview.jshandler.AppPackageHandler$PackageInfo", "com.kwad.sdk.core.json.adapter.AppPackageInfoJsonParser");
        put("com.kwad.sdk.crash.online.monitor.block.BlockEvent", "com.kwad.sdk.core.json.adapter.BlockEventJsonAdapter");
        put("com.kwad.sdk.crash.online.monitor.block.BlockEvent$BlockEventInfo", "com.kwad.sdk.core.json.adapter.BlockEventJsonAdapter2");
        put("com.kwad.sdk.crash.online.monitor.block.BlockMonitorInfo", "com.kwad.sdk.core.json.adapter.BlockMonitorInfoParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$BottomBannerInfo", "com.kwad.sdk.core.json.adapter.BottomBannerInfoParser");
        put("com.kwad.sdk.monitor.HookConfig", "com.kwad.sdk.core.json.adapter.CacheConfigJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$CallBackStrategyInfo", "com.kwad.sdk.core.json.adapter.CallBackStrategyInfoParser");
        put("com.kwad.components.core.webview.jshandler.DownloadProgressHandler$CallbackPayload", "com.kwad.sdk.core.json.adapter.CallbackPayloadConverter");
        put("com.kwad.sdk.commercial.report.card.CommercialDetail", "com.kwad.sdk.core.json.adapter.CommercialDetailJsonParser");
        put("com.kwad.sdk.commercial.b.CommercialEventInfo", "com.kwad.sdk.core.json.adapter.CommercialEventJsonParser");
        put("com.kwad.sdk.commercial.event.CommercialEvent", "com.kwad.sdk.core.json.adapter.CommercialEventParser");
        put("com.kwad.sdk.commercial.report.error.ClickEventBuilder", "com.kwad.sdk.core.json.adapter.CommercialInfoJsonParser");
        put("com.kwad.sdk.commercial.model.CommercialInfo", "com.kwad.sdk.core.json.adapter.CommercialInfoParser");
        put("com.kwad.sdk.commercial.c.CommercialEvent", "com.kwad.sdk.core.json.adapter.CommercialJsonAdapter");
        put("com.kwad.sdk.commercial.report.card.CommercialPayload", "com.kwad.sdk.core.json.adapter.CommercialPayloadJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$ComplianceInfo", "com.kwad.sdk.core.json.adapter.ComplianceInfoJsonParser");
        put("com.kwad.sdk.core.config.item.IntPairConfigItem$AdConfigItem", "com.kwad.sdk.core.json.adapter.ConfigItemConverter");
        put("com.kwad.sdk.core.config.item.group.ConfigItemParams", "com.kwad.sdk.core.json.adapter.ConfigItemJsonAdapter");
        put("com.kwad.sdk.components.config.ConfigInfo", "com.kwad.sdk.core.json.adapter.ConfigListJsonParser");
        put("com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler$VideoPosition$KSAdJSCornerModel", "com.kwad.sdk.core.json.adapter.CornerModelJsonParser");
        put("com.kwad.sdk.utils.model.CountInfo", "com.kwad.sdk.core.json.adapter.CountPairJsonParser");
        put("com.kwad.sdk.crash.CrashInfo", "com.kwad.sdk.core.json.adapter.CrashInfoParser");
        put("com.kwad.sdk.crash.model.CrashModelInfo", "com.kwad.sdk.core.json.adapter.CrashInfoParser2");
        put("com.kwad.sdk.crash.online.monitor.model.CrashMonitorModel", "com.kwad.sdk.core.json.adapter.CrashMonitorConverter");
        put("com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2", "com.kwad.sdk.core.json.adapter.CrashMonitorInfoParser");
        put("com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo", "com.kwad.sdk.core.json.adapter.CrashMonitorJsonAdapter");
        put("com.kwad.components.core.webview.jshandler.CreativeHandler$CreativeInfo", "com.kwad.sdk.core.json.adapter.CreativeInfoConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$CutRuleInfo", "com.kwad.sdk.core.json.adapter.CutRuleInfoParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$CycleAggregateInfo", "com.kwad.sdk.core.json.adapter.CycleAggregateInfoParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdConversionInfo$DeeplinkItemInfo", "com.kwad.sdk.core.json.adapter.DeeplinkItemInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailCommonInfo", "com.kwad.sdk.core.json.adapter.DetailCommonInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailTopToolBarInfo", "com.kwad.sdk.core.json.adapter.DetailTopToolBarInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailWebCardInfo", "com.kwad.sdk.core.json.adapter.DetailWebCardInfoParser");
        put("com.kwad.sdk.core.download.DownloadParams", "com.kwad.sdk.core.json.adapter.DownloadParamsJsonConverter");
        put("com.kwad.components.core.webview.jshandler.DownloadProgressHandler$DownloadProgressInfo", "com.kwad.sdk.core.json.adapter.DownloadProgressConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$DownloadSafeInfo", "com.kwad.sdk.core.json.adapter.DownloadSafeInfoParser");
        put("com.kwad.components.core.webview.jshandler.DownloadStatusHandler$DownloadProgress", "com.kwad.sdk.core.json.adapter.DownloadStatusConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$DownloadTexts", "com.kwad.sdk.core.json.adapter.DownloadTextsParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DrawAdInfo", "com.kwad.sdk.core.json.adapter.DrawAdInfoParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$EndCardInfo", "com.kwad.sdk.core.json.adapter.EndCardInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo$EndTopToolBarInfo", "com.kwad.sdk.core.json.adapter.EndTopToolBarInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$ExposeTagInfo", "com.kwad.sdk.core.json.adapter.ExposeTagInfoParser");
        put("com.kwad.components.core.extra.model.AdExtraInfo", "com.kwad.sdk.core.json.adapter.ExtraDataJsonParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$ExtraDisplayInfo", "com.kwad.sdk.core.json.adapter.ExtraDisplayInfoParser");
        put("com.kwad.sdk.info.model.ExtraInfo", "com.kwad.sdk.core.json.adapter.ExtraInfoJsonConverter");
        put("com.kwad.components.core.cache.model.AdCacheInfo", "com.kwad.sdk.core.json.adapter.ExtraInfoJsonParser");
        put("com.kwad.sdk.feature.config.ConfigInfo$ConfigItem", "com.kwad.sdk.core.json.adapter.ExtraInfoJsonParser2");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$FeedAdInfo", "com.kwad.sdk.core.json.adapter.FeedAdInfoConverter");
        put("com.kwad.components.ad.feed.monitor.FeedErrorInfo", "com.kwad.sdk.core.json.adapter.FeedErrorInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$FeedInfo", "com.kwad.sdk.core.json.adapter.FeedInfoConverter");
        put("com.kwad.components.ad.feed.monitor.FeedPageInfo", "com.kwad.sdk.core.json.adapter.FeedPageInfoConverter");
        put("com.kwad.components.ad.feed.monitor.FeedPageInfo$FeedMaterialInfo", "com.kwad.sdk.core.json.adapter.FeedPageInfoParser");
        put("com.kwad.sdk.core.response.model.FeedSlideConf", "com.kwad.sdk.core.json.adapter.FeedSlideConfConverter");
        put("com.kwad.components.ad.feed.monitor.FeedWebViewInfo", "com.kwad.sdk.core.json.adapter.FeedWebViewInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$FullScreenInfo", "com.kwad.sdk.core.json.adapter.FullScreenInfoSerializer");
        put("com.kwad.sdk.core.response.model.AdInfo$FullScreenVideoInfo", "com.kwad.sdk.core.json.adapter.FullScreenVideoInfoSerializer");
        put("com.kwad.components.ad.fullscreen.model.FullscreenInfo", "com.kwad.sdk.core.json.adapter.FullscreenInfoParser");
        put("com.kwad.sdk.core.response.model.AdInfo$H5Config", "com.kwad.sdk.core.json.adapter.H5ConfigConverter");
        put("com.kwad.sdk.core.response.model.HttpDnsInfo", "com.kwad.sdk.core.json.adapter.HttpDnsInfoJsonAdapter");
        put("com.kwad.sdk.commercial.model.HybridLoadMsg", "com.kwad.sdk.core.json.adapter.HybridLoadMsgJsonAdapter");
        put("com.kwad.sdk.core.imageloader.ImageLoaderInfo", "com.kwad.sdk.core.json.adapter.ImageLoaderInfoJsonAdapter");
        put("com.kwad.components.core.request.model.ImpInfo", "com.kwad.sdk.core.json.adapter.ImpInfoConverter");
        put("com.kwad.sdk.commercial.model.SDKInitMsg", "com.kwad.sdk.core.json.adapter.InitMsgJsonConverter");
        put("com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem$InstallActivateReminderConfig", "com.kwad.sdk.core.json.adapter.InstallActivateReminderConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$InstalledActivateInfo", "com.kwad.sdk.core.json.adapter.InstalledActivateInfoJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaIntHolder", "com.kwad.sdk.core.json.adapter.IntValueJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$InterstitialCardInfo", "com.kwad.sdk.core.json.adapter.InterstitialCardInfoJsonParser");
        put("com.kwad.components.ad.interstitial.counter.DailyTypedShowCount", "com.kwad.sdk.core.json.adapter.InterstitialConfigJsonParser");
        put("com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo", "com.kwad.sdk.core.json.adapter.InterstitialRealTimeInfoJsonParser");
        put("com.kwad.components.ad.interstitial.report.InterstitialReportInfo", "com.kwad.sdk.core.json.adapter.InterstitialReportInfoConverter");
        put("com.kwad.components.ad.interstitial.counter.DailyShowCount", "com.kwad.sdk.core.json.adapter.InterstitialStateJsonParser");
        put("com.kwad.components.ad.interstitial.impression.DailyImpressionCount", "com.kwad.sdk.core.json.adapter.InterstitialTimingJsonParser");
        put("com.kwad.sdk.core.response.model.HttpDnsInfo$IpInfo", "com.kwad.sdk.core.json.adapter.IpInfoConverter");
        put("com.kwad.sdk.monitor.resolve.model.ResolveResult", "com.kwad.sdk.core.json.adapter.ItemListJsonParser");
        put("com.kwad.components.core.webview.jshandler.model.JsAdInfo", "com.kwad.sdk.core.json.adapter.JsAdInfoJsonParser");
        put("com.kwad.components.core.webview.jshandler.AdStatusHandler$JsAdStatusInfo", "com.kwad.sdk.core.json.adapter.JsAdStatusInfoJsonParser");
        put("com.kwad.components.core.webview.jshandler.data.JsDataParams", "com.kwad.sdk.core.json.adapter.JsDataParamsSerializer");
        put("com.kwad.components.core.webview.jshandler.DataHandler$DataInfo", "com.kwad.sdk.core.json.adapter.JsHandlerDataConverter");
        put("com.kwad.components.core.webview.jshandler.JsParamHandler$JsHandlerParam", "com.kwad.sdk.core.json.adapter.JsHandlerParamJsonParser");
        put("com.kwad.components.core.webview.jshandler.text.JsIntFieldsParams", "com.kwad.sdk.core.json.adapter.JsIntFieldsSerializer");
        put("com.kwad.components.core.webview.jshandler.message.JsMessageParams", "com.kwad.sdk.core.json.adapter.JsMessageConverter");
        put("com.kwad.components.core.webview.jshandler.JsResultHandler$JsCallResult", "com.kwad.sdk.core.json.adapter.JsResultConverter");
        put("com.kwad.components.core.webview.jshandler.payload.JsStringDataParams", "com.kwad.sdk.core.json.adapter.JsStringDataSerializer");
        put("com.kwad.components.core.webview.jshandler.text.JsTextParams", "com.kwad.sdk.core.json.adapter.JsTextSerializer");
        put("com.kwad.sdk.kgeo.KGeoInfo", "com.kwad.sdk.core.json.adapter.KGeoInfoConverter");
        put("com.kwad.components.core.webview.jshandler.KeyValueHandler$KeyValuePair", "com.kwad.sdk.core.json.adapter.KeyValueJsonParser");
        put("com.kwad.sdk.monitor.report.entry.KeyValueParams", "com.kwad.sdk.core.json.adapter.KeyValueSerializer");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$MerchantLiveReservationInfo$LiveReservationPlayEndInfo", "com.kwad.sdk.core.json.adapter.LiveReservationPlayEndInfoJsonParser");
        put("com.kwad.components.core.webview.jshandler.live.LiveStatusParams", "com.kwad.sdk.core.json.adapter.LiveStatusSerializer");
        put("com.kwad.components.core.webview.jshandler.LiveWatchingStatusHandler$LiveWatchingStatus", "com.kwad.sdk.core.json.adapter.LiveWatchingStatusJsonParser");
        put("com.kwad.components.core.webview.jshandler.load.LoadTypeParams", "com.kwad.sdk.core.json.adapter.LoadTypeSerializer");
        put("com.kwad.sdk.core.response.model.AdInfo$AdMaterialInfo$MaterialFeature", "com.kwad.sdk.core.json.adapter.MaterialFeatureParser");
        put("com.kwad.sdk.core.response.model.AdInfo$MaterialSize", "com.kwad.sdk.core.json.adapter.MaterialSizeConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$MatrixTag", "com.kwad.sdk.core.json.adapter.MatrixTagConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$MatrixTemplate", "com.kwad.sdk.core.json.adapter.MatrixTemplateConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$BaseMatrixTemplate", "com.kwad.sdk.core.json.adapter.MatrixTemplateJsonAdapter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$MerchantLiveReservationInfo", "com.kwad.sdk.core.json.adapter.MerchantLiveReservationConverter");
        put("com.kwad.components.core.webview.tachikoma.b.s", "com.kwad.sdk.core.json.adapter.MessageInfoJsonParser");
        put("com.kwad.sdk.monitor.resolve.model.ResolveRequest", "com.kwad.sdk.core.json.adapter.NamedItemJsonParser");
        put("com.kwad.sdk.internal.api.NativeAdExtraDataImpl", "com.kwad.sdk.core.json.adapter.NativeAdExtraDataConverter");
        put("com.kwad.sdk.core.response.model.AdInfo$NativeAdInfo", "com.kwad.sdk.core.json.adapter.NativeAdInfoConverter");
        put("com.kwad.sdk.core.network.NetworkResponseInfo", "com.kwad.sdk.core.json.adapter.NetworkResultJsonParser");
        put("com.kwad.components.ad.module.core.config.model.NumericConfig", "com.kwad.sdk.core.json.adapter.NumericConfigJsonAdapter");
        put("com.kwad.components.core.webview.jshandler.DownloadStatusHandler$PackageInfo2", "com.kwad.sdk.core.json.adapter.PackageInfoConverter");
        put("com.kwad.components.core.webview.jshandler.packages.PackageNameParams", "com.kwad.sdk.core.json.adapter.PackageNameJsonAdapter");
        put("com.kwad.sdk.core.response.model.PageInfo", "com.kwad.sdk.core.json.adapter.PageInfoConverter");
        put("com.kwad.sdk.core.scene.URLPackage", "com.kwad.sdk.core.json.adapter.PageUrlJsonAdapter");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$PatchAdInfo", "com.kwad.sdk.core.json.adapter.PatchAdInfoJsonConverter");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$PatchEcInfo", "com.kwad.sdk.core.json.adapter.PatchEcInfoParser");
        put("com.kwad.sdk.core.response.model.PhotoInfo", "com.kwad.sdk.core.json.adapter.PhotoInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo", "com.kwad.sdk.core.json.adapter.PlayDetailInfoParser");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo", "com.kwad.sdk.core.json.adapter.PlayEndInfoParser");
        put("com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler$PlayableExtraInfo", "com.kwad.sdk.core.json.adapter.PlayableExtraJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$PlayableStyleInfo", "com.kwad.sdk.core.json.adapter.PlayableStyleJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$PreLandingPageTKInfo", "com.kwad.sdk.core.json.adapter.PreLandingPageJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdPreloadInfo", "com.kwad.sdk.core.json.adapter.PreloadInfoJsonConverter");
        put("com.kwad.components.ad.splashscreen.SplashPreloadManager$PreLoadItem", "com.kwad.sdk.core.json.adapter.PreloadItemJsonParser");
        put("com.kwad.sdk.core.response.model.AdProductInfo", "com.kwad.sdk.core.json.adapter.ProductInfoJsonConverter");
        put("com.kwad.components.core.webview.handler.WebViewStatus$ProgressInfo", "com.kwad.sdk.core.json.adapter.ProgressInfoParser");
        put("com.kwad.components.core.webview.jshandler.AppStatusHandler$RatioInfo", "com.kwad.sdk.core.json.adapter.RatioJsonParser");
        put("com.kwad.sdk.monitor.model.AdExtraInfo$StyleInfoData", "com.kwad.sdk.core.json.adapter.ReflectInfoJsonConverter");
        put("com.kwad.sdk.core.report.ReportData", "com.kwad.sdk.core.json.adapter.ReportDataJsonParser");
        put("com.kwad.sdk.core.report.ReportEvent$ExtraInfo", "com.kwad.sdk.core.json.adapter.ReportInfoParser");
        put("com.kwad.sdk.commercial.report.template.ReportInfo", "com.kwad.sdk.core.json.adapter.ReportInfoParser2");
        put("com.kwad.sdk.core.report.ReportInfo", "com.kwad.sdk.core.json.adapter.ReportInfoParser3");
        put("com.kwad.sdk.core.report.ReportInfo2", "com.kwad.sdk.core.json.adapter.ReportJsonCodec");
        put("com.kwad.sdk.commercial.report.ReportResult", "com.kwad.sdk.core.json.adapter.ReportResultParser");
        put("com.kwad.sdk.core.webview.bridge.JsBridgeModel$RequestInfo", "com.kwad.sdk.core.json.adapter.RequestInfoJsonParser");
        put("com.kwad.sdk.core.request.model.RequestModel", "com.kwad.sdk.core.json.adapter.RequestModelJsonParser");
        put("com.kwad.sdk.core.adlog.AdLogInfo$ResultInfo", "com.kwad.sdk.core.json.adapter.ResultInfoParser");
        put("com.kwad.components.ad.reward.check.RewardCheckMonitorInfo", "com.kwad.sdk.core.json.adapter.RewardCheckMonitorInfoJsonParser");
        put("com.kwad.components.ad.reward.config.RewardConfig", "com.kwad.sdk.core.json.adapter.RewardConfigJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdRewardInfo", "com.kwad.sdk.core.json.adapter.RewardInfoJsonConverter");
        put("com.kwad.components.ad.reward.model.RewardData", "com.kwad.sdk.core.json.adapter.RewardInfoJsonParser2");
        put("com.kwad.components.ad.reward.model.tag.RewardTagInfo", "com.kwad.sdk.core.json.adapter.RewardInfoParser");
        put("com.kwad.components.ad.reward.monitor.RewardMonitorInfo", "com.kwad.sdk.core.json.adapter.RewardMonitorInfoSerializer");
        put("com.kwad.components.ad.reward.params.RewardParams", "com.kwad.sdk.core.json.adapter.RewardParamsJsonParser");
        put("com.kwad.components.ad.reward.jsbridge.ResultHandler$ResultData", "com.kwad.sdk.core.json.adapter.RewardPlayableJsonParser");
        put("com.kwad.components.ad.reward.k.s.a_2", "com.kwad.sdk.core.json.adapter.RewardStateJsonParser");
        put("com.kwad.components.ad.reward.RewardTitleBar$TitleBarInfo", "com.kwad.sdk.core.json.adapter.RewardTitleBarJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardVideoInteractInfo", "com.kwad.sdk.core.json.adapter.RewardVideoInteractInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardVideoTaskInfo", "com.kwad.sdk.core.json.adapter.RewardVideoTaskInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardWebTaskCloseInfo", "com.kwad.sdk.core.json.adapter.RewardWebTaskCloseInfoConverter");
        put("com.kwad.components.ad.reward.monitor.RewardWebViewInfo", "com.kwad.sdk.core.json.adapter.RewardWebViewInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$RotateDegreeInfo", "com.kwad.sdk.core.json.adapter.RotateDegreeInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$RotateInfo", "com.kwad.sdk.core.json.adapter.RotateInfoConverter");
        put("com.kwad.sdk.internal.api.SceneImpl", "com.kwad.sdk.core.json.adapter.SceneJsonParser");
        put("com.kwad.sdk.scene.model.SceneModel", "com.kwad.sdk.core.json.adapter.SceneModelConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$ShakeInfo", "com.kwad.sdk.core.json.adapter.ShakeInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$AdShowVideoH5Info", "com.kwad.sdk.core.json.adapter.ShowVideoH5InfoJsonConverter");
        put("com.kwad.sdk.internal.api.SplashExtraDataImpl", "com.kwad.sdk.core.json.adapter.SplashExtraDataParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashInfo", "com.kwad.sdk.core.json.adapter.SplashInfoParser");
        put("com.kwad.components.ad.splashscreen.local.SplashLocalInfo", "com.kwad.sdk.core.json.adapter.SplashLocalInfoParser");
        put("com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo", "com.kwad.sdk.core.json.adapter.SplashMonitorInfoConverter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashPlayCardTKInfo", "com.kwad.sdk.core.json.adapter.SplashPlayCardTKInfoParser");
        put("com.kwad.components.ad.splashscreen.local.SplashSkipViewModel", "com.kwad.sdk.core.json.adapter.SplashSkipModelParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashSlideInfo", "com.kwad.sdk.core.json.adapter.SplashSlideInfoParser");
        put("com.kwad.sdk.core.request.model.StatusInfo$SplashStyleControl", "com.kwad.sdk.core.json.adapter.SplashStyleControlParser");
        put("com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo", "com.kwad.sdk.core.json.adapter.SplashWebMonitorInfoJsonParser");
        put("com.kwad.sdk.core.request.model.StatusInfo", "com.kwad.sdk.core.json.adapter.StatusInfoJsonParser2");
        put("com.kwad.components.core.webview.jshandler.StatusHandler$StatusInfo", "com.kwad.sdk.core.json.adapter.StatusJsonConverter");
        put("com.kwad.sdk.commercial.report.ReportInfo$ReportTags", "com.kwad.sdk.core.json.adapter.StringListJsonAdapter");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$StyleInfo", "com.kwad.sdk.core.json.adapter.StyleInfoJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$Styles", "com.kwad.sdk.core.json.adapter.StylesJsonParser");
        put("com.kwad.sdk.monitor.switches.model.SwitchList", "com.kwad.sdk.core.json.adapter.SwitchListJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaAdInfo", "com.kwad.sdk.core.json.adapter.TachikomaAdInfoJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaModel", "com.kwad.sdk.core.json.adapter.TachikomaConverter");
        put("com.kwad.components.core.webview.tachikoma.bridge.count.TachikomaCountInfo", "com.kwad.sdk.core.json.adapter.TachikomaCountInfoParser");
        put("com.kwad.components.core.webview.tachikoma.data.TachikomaCountInfo", "com.kwad.sdk.core.json.adapter.TachikomaCountJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaData", "com.kwad.sdk.core.json.adapter.TachikomaDataConverter");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaErrorInfo", "com.kwad.sdk.core.json.adapter.TachikomaErrorInfoJsonConverter");
        put("com.kwad.components.core.webview.tachikoma.data.TachikomaFlagInfo", "com.kwad.sdk.core.json.adapter.TachikomaFlagInfoParser");
        put("com.kwad.components.core.webview.tachikoma.handler.TachikomaFlagHandler$TachikomaFlagInfo", "com.kwad.sdk.core.json.adapter.TachikomaFlagJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.Guide", "com.kwad.sdk.core.json.adapter.TachikomaGuideJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaInfo", "com.kwad.sdk.core.json.adapter.TachikomaInfoJsonParser2");
        put("com.kwad.components.core.webview.tachikoma.models.TachikomaInfo", "com.kwad.sdk.core.json.adapter.TachikomaInfoParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams", "com.kwad.sdk.core.json.adapter.TachikomaPageParamsConverter");
        put("com.kwad.components.core.webview.tachikoma.handlers.CallbackHandler$Result", "com.kwad.sdk.core.json.adapter.TachikomaResultParser");
        put("com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo", "com.kwad.sdk.core.json.adapter.TachikomaRewardInfoConverter");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams", "com.kwad.sdk.core.json.adapter.TachikomaSceneParamsConverter");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaState", "com.kwad.sdk.core.json.adapter.TachikomaStateJsonConverter");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaStringData", "com.kwad.sdk.core.json.adapter.TachikomaStringJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo", "com.kwad.sdk.core.json.adapter.TachikomaViewInfoParser");
        put("com.kwad.sdk.core.response.model.TemplateConfig", "com.kwad.sdk.core.json.adapter.TemplateConfigJsonParser");
        put("com.kwad.sdk.core.response.model.SdkConfigData$TemplateConfigMap", "com.kwad.sdk.core.json.adapter.TemplateConfigMapJsonParser");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$TemplateData", "com.kwad.sdk.core.json.adapter.TemplateDataJsonParser");
        put("com.kwad.components.core.webview.tachikoma.b.r", "com.kwad.sdk.core.json.adapter.TemplateInfoJsonParser");
        put("com.kwad.components.core.webview.tachikoma.model.TemplateInfo", "com.kwad.sdk.core.json.adapter.TemplateInfoParser");
        put("com.kwad.components.core.webview.jshandler.TextHandler$TextInfo", "com.kwad.sdk.core.json.adapter.TextJsonConverter");
        put("com.kwad.sdk.core.request.model.ThirdPartyUserInfo", "com.kwad.sdk.core.json.adapter.ThirdPartyInfoJsonParser");
        put("com.kwad.sdk.core.threads.ThreadConfig", "com.kwad.sdk.core.json.adapter.ThreadConfigJsonAdapter");
        put("com.kwad.sdk.core.threads.ThreadDetailConfig", "com.kwad.sdk.core.json.adapter.ThreadDetailConfigJsonAdapter");
        put("com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo", "com.kwad.sdk.core.json.adapter.TkAdLiveShopItemInfoJsonParser");
        put("com.kwad.components.core.webview.tachikoma.b.q", "com.kwad.sdk.core.json.adapter.TkStateJsonParser");
        put("com.kwad.sdk.core.response.model.AdInfo$UnDownloadConf", "com.kwad.sdk.core.json.adapter.UnDownloadConfJsonAdapter");
        put("com.kwad.sdk.core.response.model.AdInfo$UnDownloadRegionConf", "com.kwad.sdk.core.json.adapter.UnDownloadRegionConfJsonAdapter");
        put("com.kwad.sdk.info.model.SdkVersionInfo", "com.kwad.sdk.core.json.adapter.VersionInfoJsonConverter");
        put("com.kwad.sdk.core.response.model.PhotoInfo$VideoInfo", "com.kwad.sdk.core.json.adapter.VideoInfoJsonConverter");
        put("com.kwad.components.core.video.report.model.VideoPlayResult", "com.kwad.sdk.core.json.adapter.VideoPlayResultJsonConverter");
        put("com.kwad.components.core.video.report.model.VideoPlayStats", "com.kwad.sdk.core.json.adapter.VideoPlayStatsJsonConverter");
        put("com.kwad.sdk.core.response.model.VideoPlayerStatus", "com.kwad.sdk.core.json.adapter.VideoPlayerStatusJsonConverter");
        put("com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler$VideoPosition", "com.kwad.sdk.core.json.adapter.VideoPositionJsonConverter");
        put("com.kwad.components.core.webview.tachikoma.model.TachikomaViewState", "com.kwad.sdk.core.json.adapter.ViewInfoJsonParser");
        put("com.kwad.components.core.webview.jshandler.VisibilityHandler$VisibilityInfo", "com.kwad.sdk.core.json.adapter.VisibilityParser");
        put("com.kwad.sdk.commercial.model.WebCloseStatus", "com.kwad.sdk.core.json.adapter.WebCloseStatusJsonConverter");
        put("com.kwad.components.core.webview.data.WebPageParams", "com.kwad.sdk.core.json.adapter.WebPageParamsConverter");
        put("com.kwad.sdk.core.webview.jsbridge.model.JsCallback", "com.kwad.sdk.core.json.adapter.WebViewAdParamsSerializer");
        put("com.kwad.sdk.commercial.model.WebViewCommercialMsg", "com.kwad.sdk.core.json.adapter.WebViewCommercialMsgJsonConverter");
        put("com.kwad.components.core.webview.data.WebViewInfo", "com.kwad.sdk.core.json.adapter.WebViewInfoConverter");
        put("com.kwad.components.core.webview.jshandler.JsCallHandler$JsCallData", "com.kwad.sdk.core.json.adapter.WebViewJsInfoJsonConverter");
        put("com.kwad.sdk.commercial.model.WebViewLoadMsg", "com.kwad.sdk.core.json.adapter.WebViewLoadMsgJsonConverter");
        put("com.kwad.components.core.webview.status.WebViewStatus$WebViewModel", "com.kwad.sdk.core.json.adapter.WebViewModelJsonParser");
        put("com.kwad.sdk.core.webview.bridge.model.WebViewRect", "com.kwad.sdk.core.json.adapter.WebViewRectParser");
        put("com.kwad.sdk.core.webview.response.model.WebViewResponse", "com.kwad.sdk.core.json.adapter.WebViewResponseParser");
        put("com.kwad.sdk.core.webview.bridge.model.WebViewResult", "com.kwad.sdk.core.json.adapter.WebViewResultParser");
        put("com.kwad.sdk.core.webview.bridge.model.WebViewHeaders", "com.kwad.sdk.core.json.adapter.WebViewStateJsonAdapter");
        put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$WidgetAdInfo", "com.kwad.sdk.core.json.adapter.WidgetAdInfoJsonConverter");
        put("com.kwad.components.core.request.model.b.a_2", "com.kwad.sdk.core.b.a.bi");
        put("com.kwad.components.core.webview.tachikoma.b.c", "com.kwad.sdk.core.b.a.bj");
        put("com.kwad.components.ad.reward.model.b", "com.kwad.sdk.core.b.a.bk");
        put("com.kwad.components.core.webview.tachikoma.b.d", "com.kwad.sdk.core.b.a.bl");
        put("com.kwad.components.core.webview.jshandler.at.a_2", "com.kwad.sdk.core.b.a.bm");
        put("com.kwad.components.ad.reward.k.m.a_2", "com.kwad.sdk.core.b.a.bn");
        put("com.kwad.sdk.core.response.model.PhotoInfo$BaseInfo", "com.kwad.sdk.core.b.a.bo");
        put("com.kwad.sdk.core.response.model.SdkConfigData$CouponActiveConfig", "com.kwad.sdk.core.b.a.co");
        put("com.kwad.sdk.core.response.model.CouponInfo", "com.kwad.sdk.core.b.a.cp");
        put("com.kwad.components.core.webview.jshandler.al.a_2", "com.kwad.sdk.core.b.a.cq");
        put("com.kwad.sdk.core.request.model.StatusInfo$NativeAdRequestInfo", "com.kwad.sdk.core.b.a.gp");
        put("com.kwad.sdk.core.response.model.AdInfo$NativeAdShakeInfo", "com.kwad.sdk.core.b.a.gq");
        put("com.kwad.sdk.core.request.model.StatusInfo$NativeAdStyleControl", "com.kwad.sdk.core.b.a.gr");
        put("com.kwad.components.core.webview.jshandler.a_2.c", "com.kwad.sdk.core.b.a.gs");
        put("com.kwad.sdk.core.response.model.AdGlobalConfigInfo$NeoScanAggregationSceneInfo", "com.kwad.sdk.core.b.a.gt");
        put("com.kwad.components.ad.reward.k.n.a_2", "com.kwad.sdk.core.b.a.gu");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$NeoVideoInfo", "com.kwad.sdk.core.b.a.gv");
        put("com.kwad.sdk.core.request.model.d", "com.kwad.sdk.core.b.a.gw");
        put("com.kwad.sdk.core.network.i", "com.kwad.sdk.core.b.a.gx");
        put("com.kwad.components.core.webview.tachikoma.b.t", "com.kwad.sdk.core.b.a.it");
        put("com.kwad.sdk.core.response.model.AdInfo$SmallAppJumpInfo", "com.kwad.sdk.core.b.a.iu");
        put("com.kwad.sdk.commercial.smallApp.b", "com.kwad.sdk.core.b.a.iv");
        put("com.kwad.sdk.core.response.model.AdProductInfo$SpikeInfo", "com.kwad.sdk.core.b.a.iw");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashActionBarInfo", "com.kwad.sdk.core.b.a.ix");
        put("com.kwad.sdk.core.request.model.StatusInfo$SplashAdInfo", "com.kwad.sdk.core.b.a.iy");
        put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashEndCardTKInfo", "com.kwad.sdk.core.b.a.iz");
    }

    private static synchronized Object converterFor(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String adapter = ADAPTERS.get(c.getName());
            if (adapter == null) {
                continue;
            }
            Object instance = INSTANCES.get(adapter);
            if (instance == null) {
                try {
                    instance = Class.forName(adapter).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
                INSTANCES.put(adapter, instance);
            }
            return instance;
        }
        return null;
    }

    public static void parse(JsonModel model, JSONObject json) {
        Object converter = converterFor(model.getClass());
        if (converter instanceof JsonConverter) {
            ((JsonConverter) converter).parseJson(model, json);
        } else if (converter instanceof JsonParseHelper && model instanceof JsonParsable) {
            ((JsonParseHelper) converter).fromJson((JsonParsable) model, json);
        } else if (converter instanceof d_2 && model instanceof b_2) {
            ((d_2) converter).a((b_2) model, json);
        }
    }

    public static JSONObject toJson(JsonModel model, JSONObject json) {
        Object converter = converterFor(model.getClass());
        if (converter instanceof JsonConverter) {
            return ((JsonConverter) converter).toJson(model, json);
        } else if (converter instanceof JsonParseHelper && model instanceof JsonParsable) {
            return ((JsonParseHelper) converter).toJson((JsonParsable) model, json);
        } else if (converter instanceof d_2 && model instanceof b_2) {
            return ((d_2) converter).b((b_2) model, json);
        }
        return json;
    }
}
