/*
 * Renders a native ad into an overlay host and caches the BannerItem, the chosen creator and the
 * built view on the ReaderState, so later calls reuse them. render gets the host's context, builds
 * or reuses the item through createItem, and picks an AdViewCreator by ad type and layout. It then
 * wraps the creator's view in a ScaledFrameLayout, binds it to the host, and registers it when it
 * is a ViewGroup. renderWithAdView follows the same path, but first lets a fallback creator that
 * implements AdView supply and show its own view. Both methods log any exception and return false
 * instead of throwing it.
 */
package app.ads.nativerender.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.ads.nativead.view.OverlayHost
import app.ad.timer.SessionState
import app.sync2.AdTypes
import app.ui.widget.ScaledFrameLayout
import app.ads.banner.BannerItem
import app.filter.tags.ReaderState
import app.ads.view2.AdView
import app.ads.view2.AdViewCreator
import app.ads.loader2.TrackEvent
import app.binding.logging.JsonLogger
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ads.nativead.AdData
import com.nativedecode.NativeDecoder

/**
 * 原生广告渲染器基类
 * 定义渲染契约，由子类实现具体平台逻辑
 */
abstract class NativeAdRenderer {

    companion object AdDataProvider {
        @JvmField
        val TAG: String = NativeDecoder.decode(byteArrayOf(), 180)
    }

    abstract fun layoutCount(): Int
    abstract fun weight(): Int

    abstract fun getType(): String

    open fun onReset() {
    }

    /**
     * createWrappedView calls this when the creator reports a true show result, and it ignores the
     * returned Boolean.
     */
    abstract fun onViewShown(): Boolean

    abstract fun canRender(
        state: ReaderState,
        host: OverlayHost,
        session: SessionState?
    ): Boolean

    /**
     * Draw types are checked first, so a draw ad whose layoutType is 4 still gets the backup
     * creator. Each branch prefers the creator held on the state and otherwise makes a new default
     * one, which is not stored here.
     */
    private fun pickCreator(
        state: ReaderState,
        item: BannerItem
    ): AdViewCreator {
        return when {
            AdTypes.isDrawType(getType()) -> {
                state.backup ?: DefaultNativeDrawRender()
            }

            item.layoutType == 4 -> {
                state.locator ?: DefaultNativeModelRender()
            }

            else -> {
                // 默认原生广告
                state.fallback ?: DefaultNativeRender()
            }
        }
    }

    private fun createWrappedView(
        context: Context,
        creator: AdViewCreator,
        item: BannerItem
    ): View {
        val wrapper = ScaledFrameLayout(context)
        // Links the creator's show result to onViewShown; a false result is dropped.
        creator.showConsumer(wrapper, object : ResultCallback<Boolean> {
            /**
             * 显示结果回调
             * @param shown 为 true 时触发 onViewShown 回调
             */
            override fun accept(shown: Boolean) {
                // 结果为 true 时通知子类
                if (shown) {
                    this@NativeAdRenderer.onViewShown()
                }
            }
        })
        val innerView = creator.createView(context, wrapper, item)
        // Moves the inner view's padding onto the wrapper so it is applied once. For example,
        // inner padding 8,4,8,4 becomes wrapper padding 8,4,8,4, and the inner view gets 0,0,0,0.
        wrapper.setPadding(
            innerView.paddingStart,
            innerView.paddingTop,
            innerView.paddingEnd,
            innerView.paddingBottom
        )
        innerView.setPadding(0, 0, 0, 0)
        wrapper.setContent(innerView, item.position, item.selection, item.layoutType)
        return wrapper
    }

    fun render(
        state: ReaderState,
        host: OverlayHost,
        session: SessionState?
    ): Boolean {
        try {
            // A null context is turned into an exception so that it reaches the shared catch and
            // the method returns false.
            val ctx = host.getContext()
                ?: throw Exception(Base64Decoder.decode(byteArrayOf(), 65))

            // 获取或创建 BannerItem（缓存）
            var item = state.cachedItem
            // The item is created only once per state; nothing here clears the cached item.
            if (item == null) {
                item = createItem(ctx, state.tag, state.lifecycleOwner, session)
                state.cachedItem = item
            }

            // 获取或选择创建器
            var creator = state.source
            // The creator is picked only when none is stored. A later change in type or layoutType
            // does not pick a new creator while state.source is set.
            if (creator == null) {
                creator = pickCreator(state, item)
                state.source = creator
            }

            // 获取或创建视图
            var view = creator.view
            // The built view is cached on the creator itself, not on the state.
            if (view == null) {
                view = createWrappedView(ctx, creator, item)
                creator.view = view
            }

            // 绑定到宿主
            host.bindView(view, getType())

            // 注册视图（仅当视图是 ViewGroup 时）
            if (view is ViewGroup) {
                creator.registerView(ctx, view, item)
            }

            return true
        } catch (e: Exception) {
            // Any failure above ends here, so the caller only sees false and the session log
            // entry.
            e.printStackTrace()
            session?.logInfo(NativeDecoder.decode(byteArrayOf(), 64) + e.message)
            return false
        }
    }

    abstract fun createItem(
        context: Context,
        tag: String?,
        lifecycleOwner: LifecycleOwner,
        session: SessionState?
    ): BannerItem

    abstract fun adData(): AdData

    fun renderWithAdView(
        state: ReaderState,
        host: OverlayHost,
        session: SessionState?
    ): Boolean {
        try {
            val ctx = host.getContext()
                ?: throw Exception(NativeDecoder.decode(byteArrayOf(), 150))

            // 获取或创建 BannerItem（缓存）
            var item = state.cachedItem
            if (item == null) {
                item = createItem(ctx, state.tag, state.lifecycleOwner, session)
                state.cachedItem = item
            }

            // 获取或选择创建器
            var creator = state.source
            if (creator == null) {
                creator = pickCreator(state, item)
                state.source = creator
            }

            // When the fallback creator also implements AdView, its own view takes precedence over
            // the creator's cached view.
            val fallbackCreator = state.fallback
            var adView: View? = null
            if (fallbackCreator is AdView) {
                val wv = fallbackCreator.createAdView(ctx, adData())
                if (wv != null) {
                    adView = wv
                }
            }

            // An adView is not stored in creator.view, so every call that takes this path asks
            // createAdView again.
            var view: View? = if (adView != null) adView else creator.view
            if (view == null) {
                view = createWrappedView(ctx, creator, item)
                creator.view = view
            }

            // When an AdView supplied the view, showAd(host) takes the place of bindView. The view
            // is still passed to registerView with the path's creator and item when it is a
            // ViewGroup.
            if (adView != null && fallbackCreator is AdView) {
                JsonLogger.log(
                    TrackEvent.SettingsStore,
                    NativeDecoder.decode(byteArrayOf(), 97),
                    Base64Decoder.decode(byteArrayOf(), 189)
                )
                fallbackCreator.showAd(host)
            } else {
                JsonLogger.log(
                    TrackEvent.SettingsStore,
                    Base64Decoder.decode(byteArrayOf(), 233),
                    NativeDecoder.decode(byteArrayOf(), 5)
                )

                // 绑定到宿主
                host.bindView(view, getType())
            }

            // 注册视图（仅当视图是 ViewGroup 时）
            if (view is ViewGroup) {
                creator.registerView(ctx, view, item)
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            session?.logInfo(NativeDecoder.decode(byteArrayOf(), 219) + e.message)
            return false
        }
    }
}
