package app.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import app.ui.layout.ExtraItemBinding
import com.yzs.phonefont.R

class LargeNativeAdTemplate : BaseNativeAdView() {
    private var binding: ExtraItemBinding? = null

    override val layoutId: Int
        get() = R.layout.uy1

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: BannerItem
    ): View {
        binding = ExtraItemBinding.inflate(LayoutInflater.from(context), group, false)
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
