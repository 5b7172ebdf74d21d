/*
 * Turns content-feed results from the ad SDK's NativeCPUManager into HotNewsItem entries and
 * reports the outcome through a ResultCallback. CpuAdLoadListener receives the SDK's load result,
 * converts the data with toAdItems, stores the list in the inherited items property and then
 * delivers this adapter as a success. toAdItems also gives each item whose type is not 5 a state
 * callback that binds the item's views to the SDK data. Interaction events then arrive at
 * NativeStatusCallback, which logs them and, for some performance messages, notifies
 * ModuleDispatcher using the inherited subtitle.
 */
package app.cpu.ad.feed

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.lifecycle.dispatch.ModuleDispatcher
import app.ads.fragment.ConfigManager.AppConfig
import app.ads.plugin.HotNewsItem
import app.login.ui.impl.SessionStore
import app.binding.logging.JsonLogger
import app.filter.tags.ReaderState
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.crypto.aes.AppContext
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

class CpuFeedAdapter(private val sourceId: String) : GroupBase(sourceId) {

    /**
     * The adapter's name is the source id it was built with.
     */
    override val name get() = sourceId

    /**
     * Gets the SDK's callbacks for one load request. Whichever of onAdLoaded or onAdError comes
     * first decides the result, and later calls of either one deliver nothing.
     */
    inner class CpuAdLoadListener(private val resultListener: ResultCallback<ApiResult<GroupBase>>) : NativeCPUManager.CPUAdListener {

        // Makes sure the result is delivered only once
        private val hasCompleted = AtomicBoolean(false)

        override fun onAdLoaded(cpuAdDataList: List<IBasicCPUData>?) {
            // The flag is flipped before any work, so a late or repeated onAdLoaded is ignored.
            if (hasCompleted.compareAndSet(false, true)) {
                // A null or empty list counts as an error. A non-empty list can still be filtered
                // down to zero items, and that case is reported as a success with an empty items
                // list.
                if (cpuAdDataList.isNullOrEmpty()) {
                    resultListener.accept(ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 27)))
                    return
                }
                val adItems = toAdItems(cpuAdDataList)
                // Items are stored before the success callback, so the receiver can read them from
                // the adapter it is handed.
                items = adItems
                JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 93),NativeDecoder.decodeToString(byteArrayOf(), 32) + adItems.size)
                resultListener.accept(ApiResult.success(this@CpuFeedAdapter))
            }
        }

        /**
         * Logs the message and code on every call, even after a result was delivered. Only the
         * first completion forwards the code, with a decoded fallback text when the message is
         * null.
         */
        override fun onAdError(message: String?, code: Int) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedText(byteArrayOf(), 52, builder, message)
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 144),StringHelpers.buildWithNumber(byteArrayOf(), 160, builder, code))
            if (hasCompleted.compareAndSet(false, true)) {
                resultListener.accept(ApiResult.error(code, message ?: Base64Decoder.decode(byteArrayOf(), 162)))
            }

        }

        /**
         * Dispatches a pause only when the event map has both expected entries. Any other event,
         * or a null map, does nothing.
         */
        override fun onLpCustomEventCallBack(eventData: HashMap<String?, Any?>?, listener: NativeCPUManager.DataPostBackListener) {
            if (eventData?.get(NativeDecoder.decodeToString(byteArrayOf(), 226)) == NativeDecoder.decodeToString(byteArrayOf(), 232)) {
                if (eventData?.get(Base64Decoder.decode(byteArrayOf(), 5)) == NativeDecoder.decodeToString(byteArrayOf(), 194)) {
                    ModuleDispatcher.dispatchPause(subtitle, AppContext.context, ReaderState(NativeDecoder.decodeToString(byteArrayOf(), 150)))
                }
            }
        }

        /**
         * Leaving the landing page logs, then dispatches a start with a new, empty HotNewsItem
         * rather than any loaded item.
         */
        override fun onExitLp() {
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 71),Base64Decoder.decode(byteArrayOf(), 29))
            ModuleDispatcher.dispatchStart(subtitle, AppContext.context, HotNewsItem())
        }

        override fun onVideoDownloadFailed() {
            JsonLogger.logWithTag(SessionStore,NativeDecoder.decodeToString(byteArrayOf(), 152),NativeDecoder.decodeToString(byteArrayOf(), 61))
        }

        override fun onVideoDownloadSuccess() {
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 116),NativeDecoder.decodeToString(byteArrayOf(), 16))
        }

        override fun onDisLikeAdClick(i: Int, message: String?) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedNumber(byteArrayOf(), 216, builder, i)
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 67),StringHelpers.buildWithText(byteArrayOf(), 151, builder, message))
        }
    }

    /**
     * Handles status events for one bound item. Most only log, but onNotifyPerformance can
     * dispatch based on the item's type.
     */
    inner class NativeStatusCallback(private val item: HotNewsItem) : IBasicCPUData.CpuNativeStatusCB {

        override fun onAdStatusChanged(inAppMsgValue: String?, code: Int) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedText(byteArrayOf(), 148, builder, inAppMsgValue)
            JsonLogger.logWithTag(SessionStore,NativeDecoder.decodeToString(byteArrayOf(), 37),StringHelpers.finishWithNumber(byteArrayOf(), 245, builder, code))
        }

        override fun onAdDownloadWindowShow() {
            JsonLogger.logWithTag(SessionStore,NativeDecoder.decodeToString(byteArrayOf(), 225),NativeDecoder.decodeToString(byteArrayOf(), 200))
        }

        override fun onPrivacyClick() {
            JsonLogger.logWithTag(SessionStore,NativeDecoder.decodeToString(byteArrayOf(), 197),Base64Decoder.decode(byteArrayOf(), 151))
        }

        override fun onPrivacyLpClose() {
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 213),Base64Decoder.decode(byteArrayOf(), 172))
        }

        override fun onPermissionShow() {
            JsonLogger.logWithTag(SessionStore,Base64Decoder.decode(byteArrayOf(), 219),NativeDecoder.decodeToString(byteArrayOf(), 46))
        }

        override fun onPermissionClose() {
            JsonLogger.logWithTag(SessionStore,NativeDecoder.decodeToString(byteArrayOf(), 33),NativeDecoder.decodeToString(byteArrayOf(), 173))
        }


        /**
         * For the first matched message, type 4 items dispatch a pause and every other type
         * dispatches a start with this item. For the second, only type 4 items dispatch a
         * configure. The message is logged in every case, matched or not.
         */
        override fun onNotifyPerformance(message: String?) {
            when (message) {
                NativeDecoder.decodeToString(byteArrayOf(), 247) -> {
                    when (item.type) {
                        4 -> ModuleDispatcher.dispatchPause(subtitle, AppContext.context, ReaderState(Base64Decoder.decode(byteArrayOf(), 50)))
                        else -> ModuleDispatcher.dispatchStart(subtitle, AppContext.context, item)
                    }
                }
                Base64Decoder.decode(byteArrayOf(), 22) -> {
                    if (item.type == 4) {
                        ModuleDispatcher.dispatchConfigure(subtitle, AppContext.context, ReaderState(NativeDecoder.decodeToString(byteArrayOf(), 251)))
                    }
                }
            }
            val builder = StringBuilder()
            JsonLogger.logWithTag(SessionStore ,NativeDecoder.decodeToString(byteArrayOf(), 222),StringHelpers.finishWithText(byteArrayOf(), 227, builder, message))
        }
    }

    /**
     * Returns an empty list for null or empty input and otherwise keeps the SDK's order, minus any
     * entries that are skipped.
     */
    private fun toAdItems(dataList: List<IBasicCPUData>?): List<HotNewsItem> {
        val resultList = ArrayList<HotNewsItem>()

        if (!dataList.isNullOrEmpty()) {

            for (data: IBasicCPUData in dataList) {

                // Log the title and type data.
                JsonLogger.logWithTag(SessionStore,
                    Base64Decoder.decode(byteArrayOf(), 241),
                        NativeDecoder.decodeToString(byteArrayOf(), 155) + data.title + NativeDecoder.decodeToString(byteArrayOf(), 219) + data.type)

                val dataType = data.type
                // Entries of this one data type are dropped whenever the settings holder's
                // isAutoRun is false.
                if (dataType == NativeDecoder.decodeToString(byteArrayOf(), 150) && !AppConfig.settingsHolder().isAutoRun) {
                    continue
                }


                val adItem = HotNewsItem()
                adItem.title = data.title
                adItem.desc = data.desc
                adItem.author = data.author
                adItem.updateTime = data.updateTime
                adItem.jumpUrl = data.contentClickUrl
                adItem.sdkType = Base64Decoder.decode(byteArrayOf(), 185)
                adItem.needDownload =
                    data.isNeedDownloadApp // Whether clicking the item requires downloading an app.
                adItem.logoUrl = data.baiduLogoUrl // address of the default badge icon.
                adItem.brandName = data.brandName // data of the brand name.
                //热词版信息
                adItem.hotId = data.hotId
                adItem.hotWord = data.hotWord
                data.image?.let{
                    // The image string is stored after a decoded prefix. When the image is null,
                    // hotImage is left unset.
                    adItem.hotImage = Base64Decoder.decode(byteArrayOf(), 167) + it
                }
                adItem.hotScore = data.score
                // Each item records the inherited container as its tab.
                adItem.newsTab = container

                // The data type picks the item type: 3 and 4 for the first two matched strings, 5
                // for the third, and otherwise 1 or 0 by image count.
                if (dataType == Base64Decoder.decode(byteArrayOf(), 236)) {
                    adItem.type = 3

                    // Video thumbnail: url address of the video thumbnail.
                    adItem.imgList = arrayListOf(data.thumbUrl)
                } else {
                    if (dataType == Base64Decoder.decode(byteArrayOf(), 82)) {
                        // Prefer "imageUrls", fall back to "smallImageUrls" when it is empty.
                        if (!data.imageUrls.isNullOrEmpty())
                            adItem.imgList = data.imageUrls
                        else
                            adItem.imgList = data.smallImageUrls
                        adItem.type = 4
                    } else if (dataType == Base64Decoder.decode(byteArrayOf(), 46)) {
                        adItem.type = 5
                    } else {
                        // Prefer "imageUrls", fall back to "smallImageUrls" when it is empty;
                        // the item type depends on whether any image is present.
                        var smallUrls: List<String>?
                        if (!data.imageUrls.isNullOrEmpty())
                            data.imageUrls.also {
                                smallUrls = it
                            }
                        else
                            smallUrls = data.smallImageUrls
                        var imgCount = 0
                        // smallUrls is assigned inside a lambda, so the compiler cannot smart-cast
                        // it and it must be unwrapped with !! after the null check.
                        if (smallUrls != null) imgCount = smallUrls!!.size
                        adItem.imgList = smallUrls
                        adItem.type = if (imgCount > 0) {
                            1
                        } else
                            0
                    }
                }

                // Type 5 items get no state callback, so no views are ever registered for them.
                if (adItem.type != 5) {
                    // Binding is deferred until a view holder is passed in. A null holder throws
                    // at the !!, and each call registers a new NativeStatusCallback for the same
                    // item.
                    adItem.state = ResultCallback { cpuNativeViewHolder ->
                        val cpuData = cpuNativeViewHolder!!
                        data.registerViewForInteraction(cpuData.anchor, cpuData.firstViews, cpuData.secondViews, NativeStatusCallback(adItem))
                    }
                }
                resultList.add(adItem)
            }
        }
        return resultList
    }

    companion object {
        @JvmField
        val KEY: String = NativeDecoder.decodeToString(byteArrayOf(), 119)
    }
}
