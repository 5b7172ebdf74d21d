/*
 * Builds a native ad view by inflating a binding, starting a looping Lottie animation, and handing
 * the binding's child views to the base class through overrides. getRoot must run before any
 * getter, because every getter reads the lateinit binding and would throw if it was never
 * assigned.
 */
package app.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import com.airbnb.lottie.LottieDrawable
import com.yzs.phonefont.R
import ui.databinding.Repository.AdError2

class LottieAdView : BaseNativeAdView() {

    private lateinit var binding: AdError2

    override fun getLayoutId() = R.layout.kf_

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        banner: BannerItem
    ): View {

        // Passing false returns the view unattached, so the parent only supplies layout params.
        binding = AdError2.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        // Lottie setup
        binding.lottieView.apply {
           setAnimation(R.raw.z1w)
            // INFINITE keeps the animation looping until something stops it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }

    override fun getLogoView(): ImageView = binding.logoView
    override fun getCloseView(): View = binding.closeView
    override fun getIconView(): ImageView = binding.iconView
    override fun getTitleView(): TextView = binding.titleView
    override fun getDescView(): TextView = binding.descView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
