package androidx.appcompat.widget

import com.yzs.phonefont.R

/** Renders a native ad as a row in a screen's ad container (the default render of a bound slot). */
class DefaultNativeRender : FullNativeRender() {
    override fun getLayoutId(): Int = R.layout.adviews_native_row
}
