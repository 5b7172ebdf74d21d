package androidx.appcompat.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView
import com.yzs.phonefont.R

/** Renders a native ad over the whole screen (the full-screen ad pages set it as their slot's render). */
open class FullNativeRender : BaseNativeAdView() {
    private var root: View? = null

    override fun getLayoutId(): Int = R.layout.adviews_native_full

    override fun getRoot(context: Context, container: ViewGroup, item: BannerItem): View =
        LayoutInflater.from(context).inflate(getLayoutId(), container, false).also { root = it }

    override fun getMediaContainer(): ViewGroup? = root?.findViewById(R.id.adviews_media)

    override fun getTitleView(): TextView? = root?.findViewById(R.id.adviews_title)

    override fun getDescView(): TextView? = root?.findViewById(R.id.adviews_desc)

    override fun getActionButtonView(): TextView? = root?.findViewById(R.id.adviews_action)

    override fun getIconView(): ImageView? = root?.findViewById(R.id.adviews_icon)

    override fun getLogoView(): ImageView? = root?.findViewById(R.id.adviews_logo)

    override fun getMarkView(): View? = root?.findViewById(R.id.adviews_mark)

    override fun getCloseView(): View? = root?.findViewById(R.id.adviews_close)
}
