/*
 * Connects list item types to their adapters in a DispatcherRegistry and, for items with more than
 * one adapter, supplies a resolver that picks one per item from its fields or its position.
 * registerWithOwner builds a single ResultCallback and passes it to every lifecycle-aware adapter
 * it registers, so all of them send events to ModuleDispatcher under the same moduleName. The
 * helper factories build ad view creators, styled tab labels and a reordered copy of the hot news
 * list, which is driven by ConfigManager.settings.spanCount.
 */
package app.lifecycle.dispatch

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ad.template.LargeNativeAdTemplate
import app.ad.template.ListNativeAdTemplate
import app.ad.template.SplashNativeAdTemplate
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.fragment.ConfigManager
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import app.ads.view2.AdViewCreator
import app.cpu.ad.feed.ItemLink
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.DisplayUtils
import app.filter.tags.ReaderState
import app.font.list.adapter.FontDetailAdapter
import app.font.list.adapter.FontItemAdapter
import app.font.list.adapter.FontListAdapter
import app.font.list.adapter.FontListAdapter2
import app.font.list.adapter.LifecycleItemAdapter
import app.font.list.adapter.ListItemAdapter
import app.lifecycle.ResultCallback
import app.multitype.core.ActionHandlerBase
import app.multitype.core.DispatcherRegistry
import app.ui.fontscale.FontScaleTextView2
import app.ui.list.item.row.ExtraItemAdapter
import app.ui.list.item.row.PageListAdapter
import app.ui.list.item.row.ThumbnailAdapter
import com.yzs.phonefont.R
import kotlin.reflect.KClass

object Repository {

    @JvmField
    val LOG_TAG = Base64Decoder.decode(byteArrayOf(), 52)

    // 注册各类型条目的分发处理器，并按条目内容选择处理器
    fun registerHandlers(activity: FragmentActivity, reg: DispatcherRegistry) {
        reg.register(HotNewsItem::class)
            .bind(
                ListItemAdapter(),
                FontDetailAdapter(),
                FontListAdapter2(),
                FontListAdapter(),
                FontItemAdapter()
            )
            .setClassResolver { _, item ->
                when {
                    // Types 3 and 4 are checked before the image count, so a type 3 item with five
                    // images still goes to FontListAdapter2.
                    item.type == 3 -> FontListAdapter2::class.java
                    item.type == 4 -> FontListAdapter::class.java
                    else -> {
                        // A null imgList counts as zero images and falls through to
                        // FontItemAdapter.
                        val size = item.imgList?.size ?: 0
                        when {
                            // For example, a type 1 item with three or more images goes to
                            // FontDetailAdapter, and one with one or two images goes to
                            // ListItemAdapter.
                            size >= 3 -> FontDetailAdapter::class.java
                            size > 0 -> ListItemAdapter::class.java
                            else -> FontItemAdapter::class.java
                        }
                    }
                }.kotlin
            }
    }

    fun registerWithOwner(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        reg: DispatcherRegistry,
        moduleName: String,
    ) {
        // The ItemLink adapter and all four BasePresenter adapters share this one callback, so
        // they all handle events the same way.
        val lifecycleConsumer = ResultCallback<Envelope<ReaderState>> { event ->
            // 按事件类型的序号分发
            when (event.eventKind.ordinal) {
                // Any ordinal other than 3, 4 or 7 is ignored without a call.
                3 -> {
                    ModuleDispatcher.dispatchSetup(moduleName, activity, event.value)
                }
                4 -> {
                    ModuleDispatcher.dispatchPause(moduleName, activity, event.value)
                }
                7 -> {
                    ModuleDispatcher.dispatchConfigure(moduleName, activity, event.value)
                }
            }
        }

        reg.register(ItemLink::class, LifecycleItemAdapter(owner, lifecycleConsumer))
        reg.register(BasePresenter::class)
            .bind(
                PageListAdapter(lifecycleConsumer),
                ExtraItemAdapter(lifecycleConsumer),
                app.ui.list.item.row.FontItemAdapter(lifecycleConsumer),
                ThumbnailAdapter(lifecycleConsumer)
            )
            .setClassResolver { position, item ->
                if (item.navigator.layoutType != 4) {
                    resolveClass(position)
                } else {
                    ThumbnailAdapter::class
                }
            }
    }

    fun resolveClass(position: Int): KClass<out ActionHandlerBase<BasePresenter, *>> {
        // For example, position 7 gives 7 % 3 = 1 and so ExtraItemAdapter. In Kotlin a negative
        // position gives a negative remainder, which falls to PageListAdapter.
        return when (position % 3) {
            1 -> ExtraItemAdapter::class
            2 -> app.ui.list.item.row.FontItemAdapter::class
            else -> PageListAdapter::class
        }
    }


    fun createDecoration(position: Int): AdViewCreator {
        val mrg = (DisplayUtils.dp2px(5f))
        val pdd = (DisplayUtils.dp2px(10f))
        // The Rect is 10dp on the left and right and 5dp on the top and bottom, converted to
        // pixels.
        return DefaultNativeModelRender(
            Rect(pdd, mrg, pdd, mrg)
        )
    }

    fun createModel(position: Int): AdViewCreator {
        // The range 0..2 includes both ends, so each of the three templates is equally likely, and
        // the choice is made fresh on every call.
        val shape = (0..2).random()
        return when (shape) {
            1 -> LargeNativeAdTemplate()
            2 -> SplashNativeAdTemplate()
            else -> ListNativeAdTemplate()
        }
    }

    /**
     * 创建显示标签文字的文本视图
     *
     * @param context
     * @param config 提供显示文字的标签
     */
    fun createTextView(context: Context, config: NewsTab): TextView {
        val textView = FontScaleTextView2(context)
        textView.text = config.label
        textView.setBaseTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 18.toFloat()
        )
        // The !! throws if the color state list lookup returns null.
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.th4)!!)
        return textView
    }


    /**
     * 将列表中第一个 type 等于配置值的元素与首个元素交换位置
     *
     * @return 修改后的新列表（原列表不变）
     */
    fun moveTypeToFront(list: List<HotNewsItem>): List<HotNewsItem> {
        // The input list is copied, so the caller's list is never modified. An empty list is
        // returned as an empty copy.
        val result = list.toMutableList()
        val spanCount = ConfigManager.settings.spanCount
        // 找到第一个 type == spanCount 的项
        var targetItem: HotNewsItem? = null
        var targetIndex = 0

        for (i in result.indices) {
            if (result[i].type == spanCount) {
                targetItem = result[i]
                targetIndex = i
                break
            }
        }
        // A swap happens only when a match exists and is not already first. For example, with
        // spanCount 2, types [1,2,2,5] become [2,1,2,5], because only the first match moves.
        if (targetItem != null && targetIndex > 0) {
            result[targetIndex] = result[0]
            result[0] = targetItem
        }
        return result
    }

}
