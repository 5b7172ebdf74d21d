/*
 * Shows one tab as a title over an icon, and styles them from an optional Metrics config.
 * setTabConfig only stores that config, so it must be called before setTabData for the styling to
 * apply. setTabData always sets the title first. It stops early when the index or id is zero, and
 * otherwise builds the icon from those two numbers.
 */
package app.databinding.mapper

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.SdkManager
import app.pager.model.Metrics
import app.pager.model.TabItem
import app.font.ui.DrawableUtils
import app.view.tabs.TabView
import app.binding.pager.LitBinding
import com.yzs.phonefont.R

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    TabView {

    private val binding: LitBinding
    private var tabConfig: Metrics? = null

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, and the
        // binding holds its textView and imageView.
        binding = DataBindingUtil.inflate(inflater, R.layout.lit, this, true)
    }

    override fun setTabData(tabItem: TabItem) {
        binding.textView.text = tabItem.title
        // The title is already set, so a tab with a zero index or id still shows its text; it only
        // gets a logged error and no icon.
        if (tabItem.index == 0 || tabItem.id == 0) {
            DrawableUtils.logError(
                this,
                Base64Decoder.decode(byteArrayOf(), 88) + tabItem.type +
                    Base64Decoder.decode(byteArrayOf(), 255) + tabItem.title
            )
            return
        }

        val drawable = DrawableUtils.createStateDrawable(tabItem.index, tabItem.id)
        val redPointDrawable = DrawableUtils.createStateDrawable(tabItem.index, tabItem.id)

        tabConfig?.let { config ->
            if (config.end != 0 || config.position != 0) {
                // Once the SDK reports init done, end is used, and before that position.
                val color = if (SdkManager.instance.isInitDone()) config.end else config.position
                val csl = ContextCompat.getColorStateList(context, color)
                if (csl != null) {
                    // Tints the icon with the configured color list
                    val stateDrawable = StateListDrawable()

                    // Mutating first lets the tint change this drawable without changing others
                    // that share its constant state.
                    val selectedDrawable = DrawableCompat.wrap(drawable.mutate())
                    DrawableCompat.setTintList(selectedDrawable, csl)
                    stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
                    stateDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                    stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)

                    val nrm = DrawableCompat.wrap(drawable.mutate())
                    DrawableCompat.setTintList(nrm, csl)
                    // The empty state set matches every state, so it is added last as the fallback
                    // for the states above.
                    stateDrawable.addState(intArrayOf(), nrm)
                }
                // A ratio of zero or less keeps the layout's size; positive values are set in sp.
                if (config.ratio > 0) {
                    binding.textView.textSize = config.ratio
                }
                // Text colour comes only from end, so a position-only config tints nothing in the
                // text.
                if (config.end != 0 && csl != null) {
                    binding.textView.setTextColor(csl)
                }
                // Start 1 gives bold and 2 gives sans serif; 0 and any other value give the
                // default typeface.
                binding.textView.typeface = when (config.start) {
                    1 -> Typeface.DEFAULT_BOLD
                    2 -> Typeface.SANS_SERIF
                    0 -> Typeface.DEFAULT
                    else -> Typeface.DEFAULT
                }

            }
        }

        if (tabItem.type == 90100) {
            binding.imageView.setImageDrawable(redPointDrawable)
        } else {
            binding.imageView.setImageDrawable(drawable)
        }
    }

    override fun getTabRootView(): View =
        this

    /**
     * Only stores the config; a tab that is already bound shows it after the next setTabData call.
     */
    fun setTabConfig(config: Metrics) {
        this.tabConfig = config
    }
}
