/*
 * Builds a native ad view from PageItemBinding: getRoot inflates the layout and keeps the binding,
 * and the getters expose its title, action button, close, mark, media container and logo views.
 */
package app.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import app.ui.layout.PageItemBinding
import com.yzs.phonefont.R

class ListNativeAdTemplate : BaseNativeAdView() {
    /**
     * Null until getRoot runs, so any getter called earlier returns null, and a later getRoot
     * swaps in a fresh binding.
     */
    private var binding: PageItemBinding? = null

    override fun getLayoutId(): Int = R.layout.em

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: BannerItem
    ): View {
        binding = PageItemBinding.inflate(LayoutInflater.from(context), group, false)
        return binding?.root!!
    }

    override fun getTitleView(): TextView? = binding?.title

    override fun getActionButtonView(): TextView? = binding?.actionButton

    override fun getCloseView(): View? = binding?.close

    override fun getMarkView(): View? = binding?.mark

    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer

    override fun getLogoView(): ImageView? = binding?.logo
}
