/*
 * Logs each ad cache callback, with elapsed time, under a tag built from the resource alias, and
 * turns those callbacks into lifecycle events. Construction starts the timer with the timeout
 * configured for the resource type. When its type is supported, a ready ad is recorded and cached
 * under the resource location. Cancellation and timeout both end with an interrupted event
 * followed by a load-started event.
 */
package app.ad.timer

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import ad.cache.manager.AdCacheManager
import ad.cache.manager.AdItem
import ad.cache.manager.ImageInfo
import app.ads.cache.AdCache
import app.ads.nativead.view.Event
import app.ads.nativead.view.NativeAdItem
import app.sync2.Logger2
import app.ads.loader2.ConfigManager
import app.filter.tags.ResourceInfo
import app.settings.SettingsStore
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder

open class LogLifecycleController(private val resource: ResourceInfo) : LifecycleController(),
  AdCacheManager.AdCallback {
  /**
   * Built once at construction, so a later change to the alias is not reflected in the log tag.
   */
  private val logTag = NativeDecoder.decode(byteArrayOf(),232) + resource.alias + "]"
  init {
    // The timer starts while this object is still being constructed, before any subclass's own
    // initializers have run.
    startTimer(ConfigManager.instance.getTimeout(resource.type))
  }

  override fun onLoadError(adItem: AdItem?, error: ImageInfo?) {
    JsonLogger.log(SettingsStore, logTag, NativeDecoder.decode(byteArrayOf(),63) + Logger2.describe(adItem) + NativeDecoder.decode(byteArrayOf(),218) + error?.toJson())
  }

  override fun onError(error: ImageInfo?) {
    JsonLogger.log(SettingsStore, logTag, NativeDecoder.decode(byteArrayOf(),32) + error?.toJson())
  }

  override fun onLoaded() {
    val builder = StringBuilder()
      .append(NativeDecoder.decode(byteArrayOf(),45))
      .append(elapsedMs())
    JsonLogger.log(SettingsStore, logTag, StringHelpers.appendDecoded(byteArrayOf(),252, builder))
  }

  override fun onReady(adItem: AdItem?) {
    val builder = StringBuilder()
      .append(Base64Decoder.decode(byteArrayOf(),14))
      .append(currentState())
      .append(NativeDecoder.decode(byteArrayOf(),207))
      .append(elapsedMs())
    JsonLogger.log(SettingsStore, logTag, StringHelpers.appendDecoded(byteArrayOf(),18, builder))
    // A null adItem skips recording and caching, but the LOADED dispatch below is still evaluated.
    adItem?.let {
      if (Logger2.supportsType(resource.type)) {
        Logger2.record(it, Event.AD_READY)
        AdCache.getInstance().addEntry(resource.location, NativeAdItem(resource, it))
      }
    }
    if (!isResumed() || !isReleased() || !isReady()) dispatch(Event.LOADED)
  }

  override fun onCancelled() {
    val builder = StringBuilder()
      .append(NativeDecoder.decode(byteArrayOf(),119))
      .append(elapsedMs())
    JsonLogger.log(SettingsStore, logTag, StringHelpers.appendDecoded(byteArrayOf(),54, builder))
    // Off the main thread both dispatches are only queued, so stopTimer runs before either event
    // takes effect.
    if (!isResumed()) dispatch(Event.INTERRUPTED)
    dispatch(Event.loadStarted)
    stopTimer()
  }

  override fun onTimeout() {
    JsonLogger.log(SettingsStore, logTag, Base64Decoder.decode(byteArrayOf(),66));
    // Unlike onCancelled, the interrupt is sent whatever the resumed flag says, carries a tag
    // through to setState, and the timer is not stopped here.
    dispatch(Event.INTERRUPTED, Base64Decoder.decode(byteArrayOf(),96))
    dispatch(Event.loadStarted)
  }

}
