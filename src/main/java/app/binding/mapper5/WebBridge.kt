/*
 * Routes ad requests from the NoticeHost interface to the current ad configuration, the ad cache
 * and the SDK managers. Each tag-based method reads the config from AdConfigProvider and looks up
 * the item with findItem(tag, 0). A missing config or item leads to a FAILED result, a log entry,
 * an error ApiResult or zero. A matched item goes to a preload handle, ContainerController,
 * AdCache or BasePresenter. handleUrl reuses enqueue with LogConsumer as its callback, so the
 * outcome of a URL-driven load is only logged.
 */
package app.binding.mapper5

import android.content.Context
import android.text.TextUtils
import app.ads.container.ContainerController
import app.ads.cache.AdCache
import app.ads.banner.BasePresenter
import app.ads.loader2.NoticeHost
import app.binding.api.ads.core.cache.RequestCache
import app.binding.api.ads.core.config.AdConfigProvider
import app.binding.api.ads.core.log.LogTag
import app.binding.api.ads.core.model.AdPresenter
import app.binding.api.ads.core.model.LoadResult
import app.binding.api.ads.core.model.request.ErrorCode
import app.filter.tags.ReaderState
import app.binding.api.ads.core.preload.PreloadConfig
import app.binding.api.ads.core.preload.PreloadToken
import app.binding.logging.JsonLogger
import app.binding.api.context.AppContext
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.core.manager.AdSdkManager
import app.settings.SettingsStore
import app.platform.config.manager.CacheLoader
import app.platform.config.manager.ConfigManager
import com.nativedecode.NativeDecoder

class WebBridge : NoticeHost {

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 225)
    }

    override fun initialize() {
        // The empty-string default lets an absent setting and an empty stored value both count as
        // "nothing saved" in the check below.
        val saved = SettingsStore.getString(NativeDecoder.decodeToString(byteArrayOf(), 115), Base64Decoder.decode(byteArrayOf(), 249), "")
        // setApplication runs on every call, whatever the stored value holds.
        ConfigManager.getInstance().setApplication(AppContext.getApplication())
        // Without a stored value the default setup is applied as well
        if (TextUtils.isEmpty(saved)) {
            ConfigManager.getInstance().initDefault(AppContext.getApplication())
        }
    }

    /**
     * Failures are reported twice: the callback receives a FAILED LoadResult synchronously, and
     * the method returns null. On success it returns the handle and does not invoke the callback
     * itself.
     */
    override fun preload(input: ReaderState, version: PreloadConfig, callback: ResultCallback<LoadResult<ReaderState>>): PreloadToken? {
        val activeConfig = AdConfigProvider.getInstance().getConfig()
        val stub = if (activeConfig == null) {
            JsonLogger.log(LogTag.AD, NativeDecoder.decodeToString(byteArrayOf(), 184), Base64Decoder.decode(byteArrayOf(), 39))
            LoadResult(input, ErrorCode.FAILED, Base64Decoder.decode(byteArrayOf(), 186))
        } else {
            val matched = activeConfig.findItem(input.tag, 0)
            if (matched == null) {
                JsonLogger.log(LogTag.AD, Base64Decoder.decode(byteArrayOf(), 81), StringHelpers.finishText(byteArrayOf(), 174, StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 43)).append(input.tag)))
                LoadResult(input, ErrorCode.FAILED, StringHelpers.finishMessage(byteArrayOf(), 230, StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 73)).append(input.tag)))
            } else {
                // The controller is built before the hasItem check. When the check fails, the
                // controller is not returned and a FAILED result goes to the callback instead.
                val scheduled: PreloadHandle = PreloadController(input, matched, callback)
                if (scheduled.hasItem(version)) {
                    return scheduled
                }
                JsonLogger.log(LogTag.AD, NativeDecoder.decodeToString(byteArrayOf(), 205), StringHelpers.finishText(byteArrayOf(), 16, StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 146)).append(input.tag)))
                LoadResult(input, ErrorCode.FAILED, StringHelpers.finishMessage(byteArrayOf(), 25, StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 39)).append(input.tag)))
            }
        }
        // Only the three failure branches reach this point, because the success path returns early
        // above.
        callback.accept(stub)
        return null
    }

    override fun clearEntry(tag: String) {
        // Forwards the tag unchanged to CacheLoader.loadCache and reports nothing back.
        CacheLoader.getInstance().loadCache(tag)
    }

    /**
     * Returns true only when an item matched and a ContainerController was started. In both
     * failure cases the callback is given a FAILED result before false is returned, so callers
     * never need to report failures themselves.
     */
    override fun enqueue(input: ReaderState, callback: ResultCallback<LoadResult<ReaderState>>): Boolean {
        val config = AdConfigProvider.getInstance().getConfig()
        val handled = if (config == null) {
            JsonLogger.log(LogTag.AD, NativeDecoder.decodeToString(byteArrayOf(), 93), Base64Decoder.decode(byteArrayOf(), 205))
            callback.accept(LoadResult(input, ErrorCode.FAILED, Base64Decoder.decode(byteArrayOf(), 116)))
            false
        } else {
            val tag = input.tag
            val matched = config.findItem(tag, 0)
            if (matched == null) {
                val builder = StringBuilder()
                // Separate builders are filled for the log text and the callback message, each
                // with the tag appended.
                StringHelpers.appendDecoded(byteArrayOf(), 234, builder, tag)
                JsonLogger.log(LogTag.AD, NativeDecoder.decodeToString(byteArrayOf(), 213), StringHelpers.finishText(byteArrayOf(), 138, builder))
                val builder1 = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 245, builder1, tag)
                callback.accept(LoadResult(input, ErrorCode.FAILED, StringHelpers.finishMessage(byteArrayOf(), 22, builder1)))
                false
            } else {
                ContainerController(input, matched, callback).start()
                true
            }
        }
        return handled
    }

    /**
     * Returns false without loading when RequestCache does not contain the URL. Otherwise it
     * returns true even if enqueue fails, because enqueue's Boolean is ignored and its failures
     * reach only LogConsumer.
     */
    override fun handleUrl(url: String): Boolean {
        if (!RequestCache.getInstance().contains(url)) {
            val builder = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 85, builder, url)
            JsonLogger.log(
                LogTag.AD,
                Base64Decoder.decode(byteArrayOf(), 35),
                StringHelpers.finishMessage(byteArrayOf(), 106, builder)
            )
            return false
        }
        // The URL itself becomes the tag of the new ReaderState, so it must also match a config
        // item for the load to start.
        enqueue(ReaderState(url), LogConsumer)
        return true
    }

    /**
     * Gives the number of available cached entries for the tag's item. A missing config and an
     * unknown tag both yield 0, so callers cannot tell these apart from an empty cache.
     */
    override fun lookupIndex(tag: String): Int {
        val activeConfig = AdConfigProvider.getInstance().getConfig()
        return if (activeConfig == null) {
            JsonLogger.log(LogTag.AD, Base64Decoder.decode(byteArrayOf(), 15), NativeDecoder.decodeToString(byteArrayOf(), 133))
            0
        } else {
            val matched = activeConfig.findItem(tag, 0)
            if (matched != null) {
                return AdCache.getInstance().countAvailable(matched)
            }
            JsonLogger.log(LogTag.AD, Base64Decoder.decode(byteArrayOf(), 244), NativeDecoder.decodeToString(byteArrayOf(), 173))
            0
        }
    }

    override fun flush() {
        ConfigManager.getInstance().releaseAll()
    }

    /**
     * There are three error outcomes: no config, no item for the tag, or no navigator in AdCache
     * for the item. Only when all three succeed is a presenter created.
     */
    override fun loadPage(context: Context, tag: String): ApiResult<AdPresenter> {
        val activeConfig = AdConfigProvider.getInstance().getConfig()
        val result: ApiResult<AdPresenter>? = if (activeConfig == null) {
            ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 153))
        } else {
            val matched = activeConfig.findItem(tag, 0)
            if (matched != null) {
                val nav = AdCache.getInstance().getNavigator(matched)
                if (nav != null) {
                    val presenter = BasePresenter(context)
                    // The presenter is started with the navigator before it is wrapped, so callers
                    // receive it already running.
                    presenter.start(nav)
                    ApiResult.success(presenter)
                } else {
                    ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 18))
                }
            } else {
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 43, builder, tag)
                ApiResult.error(message = StringHelpers.finishText(byteArrayOf(), 220, builder))
            }
        }
        return result ?: ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 108))
    }

    /**
     * onStop, release and reset each forward to a single AdSdkManager call with no config checks.
     */
    override fun onStop() {
        AdSdkManager.getInstance().stopAll()
    }

    override fun release() {
        AdSdkManager.getInstance().onRelease()
    }

    override fun reset() {
        AdSdkManager.getInstance().flushPending()
    }

    /** Logs the result of a load started from [handleUrl]. */
    object LogConsumer : ResultCallback<LoadResult<ReaderState>> {
        /**
         * The result is joined to the message through string concatenation, so the LoadResult's
         * toString form is what ends up in the debug log.
         */
        override fun accept(o: LoadResult<ReaderState>) {
            JsonLogger.debug(LogTag.AD, NativeDecoder.decodeToString(byteArrayOf(), 39), Base64Decoder.decode(byteArrayOf(), 34) + o)
        }
    }
}
