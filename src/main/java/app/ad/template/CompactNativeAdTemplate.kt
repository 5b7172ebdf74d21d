package app.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import app.core.ui.main.layout.AdState
import com.yzs.phonefont.R

class CompactNativeAdTemplate : BaseNativeAdView() {
    private var binding: AdState? = null

    override val layoutId: Int
        get() = R.layout.tsn

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: BannerItem
    ): View {
        binding = AdState.inflate(LayoutInflater.from(context), group, false)
        return binding?.root!!
    }

    override val titleView: TextView?
        get() = binding?.title

    override val actionButtonView: TextView?
        get() = binding?.actionButton

    override val closeView: View?
        get() = binding?.close

    override val markView: View?
        get() = binding?.mark

    override val mediaContainer: ViewGroup?
        get() = binding?.mediaContainer

    override val logoView: ImageView?
        get() = binding?.logo
}
