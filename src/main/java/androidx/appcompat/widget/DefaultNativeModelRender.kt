package androidx.appcompat.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.banner.BannerItem
import app.ads.view2.BaseNativeAdView

/**
 * Renders a model ad (layout type 4: the ad network draws the whole ad as its view): the ad's view in a frame kept
 * [margins] away from the frame's edges.
 */
class DefaultNativeModelRender(private val margins: Rect = Rect()) : BaseNativeAdView() {
    private var frame: FrameLayout? = null

    override fun getRoot(context: Context, container: ViewGroup, item: BannerItem): View =
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(margins.left, margins.top, margins.right, margins.bottom)
        }.also { frame = it }

    override fun getMediaContainer(): ViewGroup? = frame
}
