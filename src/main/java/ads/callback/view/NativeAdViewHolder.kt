/*
 * Supplies a native ad layout built from ItemFontBinding and resizes one image by scale. It hands
 * the binding's views to the base class as the title, description, icon, action and close slots.
 * getRoot must run first, because the getters read the lateinit binding and throw before it is
 * set.
 */
package ads.callback.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import app.font.binding.item.ItemFontBinding
import com.yzs.phonefont.R

class NativeAdViewHolder(var scale: Float = 1f) : BaseNativeAdView() {
    override fun getLayoutId(): Int {
        return R.layout.al9
    }

    lateinit var binding: ItemFontBinding

    override fun getRoot(context: Context, parent: ViewGroup, bannerItem: BannerItem): View {
        val binding = ItemFontBinding.inflate(LayoutInflater.from(context), parent, false)
        this@NativeAdViewHolder.binding = binding
        val lp = binding.iconView.layoutParams
        // Scaling truncates, so width 45 at scale 1.5 becomes 67. Negative MATCH_PARENT or
        // WRAP_CONTENT values would also be multiplied.
        lp.width = (lp.width * scale).toInt()
        lp.height = (lp.height * scale).toInt()
        binding.iconView.layoutParams = lp

        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.detailView
    }

    override fun getDescView(): TextView {
        return binding.subtitleView
    }

    override fun getIconView(): ImageView {
        return binding.titleView
    }

    override fun getActionButtonView(): TextView {
        return binding.previewView
    }

    override fun getCloseView(): View {
        return binding.iconView
    }

    override fun registerView(
        context: Context,
        parent: ViewGroup,
        bannerItem: BannerItem
    ) {
        super.registerView(context, parent, bannerItem)

        // The item is notified only after the base registration finishes.
        bannerItem.notifyViewRegistered()
    }
}
