package app.image.loader

import android.view.View
import com.bumptech.glide.Glide

/**
 * The image request entry that the ad image views (com.ads.baidu.LazyImageView, UrlImageView) call: the view's own
 * Glide request manager, wrapped as [AdReporter].
 */
object RequestManager {
    @JvmStatic
    fun with(view: View): AdReporter = AdReporter(Glide.with(view))
}
