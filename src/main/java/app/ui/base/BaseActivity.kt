/*
 * Base activity that inflates its layout through data binding, builds its view model lazily and
 * draws content edge to edge behind a transparent status bar, optionally pinning font scale to 1.
 * onCreate styles the window before calling super, then assigns binding and calls initViews,
 * onViewsReady and onAfterBind in that order. onPause and onResume notify any Listener held in
 * listenerRef, and the first pause while finishing calls onFinishing once.
 */
package app.ui.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feature.constant.AppSettings
import app.feature.constant.Constants
import app.callback.Listener
import app.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes val layoutId: Int
) : AppCompatActivity() {

    /**
     * Returning null leaves bar icon appearance to the theme; true or false is applied to both
     * status and navigation bars in onCreate.
     */
    open fun isLightStatusBar(): Boolean? = null

    lateinit var binding: VB

    @get:JvmName("viewModelLazy")
    private val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    fun getViewModel(): VM = viewModel

    open fun onAfterBind() {}

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun onViewsReady() {

    }

    open override fun getResources(): android.content.res.Resources {
        // A missing setting counts as true, so by default resources follow the system font size.
        val isSystemFontSize = AppSettings.getConfigProperty<Any>(Constants.KEY_VALUE) as Boolean? ?: true

        return if (isSystemFontSize) {
            super.getResources()

        } else {
            // 固定字体缩放为 1，不跟随系统字体大小
            val configContext = createConfigurationContext(super.getResources().getConfiguration())
            val r = configContext.resources
            r.configuration.fontScale = 1f
            val metrics = r.displayMetrics
            val configuration = r.configuration
            // scaledDensity is recomputed because sp values are converted with it; with density
            // 2.75 and fontScale 1, 10sp text renders at 27.5px whatever the system font size.
            metrics.scaledDensity = metrics.density * configuration.fontScale
            r
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle

        window.apply {
            statusBarColor = Color.TRANSPARENT // 设置状态栏颜色为透明
        }

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        this.isLightStatusBar()?.let { isLight ->
            this.window?.let {
                WindowInsetsControllerCompat(it, it.decorView).apply {
                    isAppearanceLightStatusBars = isLight
                    isAppearanceLightNavigationBars = isLight
                }
            }
        }

        // Window flags and cutout mode are set before super.onCreate so they are in place before
        // content is attached.
        super.onCreate(savedInstanceState)

        // binding is lateinit and assigned only here, so subclasses can use it from initViews
        // onward.
        binding = DataBindingUtil.setContentView(this, layoutId)
        initViews(savedInstanceState)

        onViewsReady()
        onAfterBind()

    }

    protected var listenerRef: AtomicReference<Any> = AtomicReference()

    override fun onPause() {
        super.onPause()

        listenerRef.get()?.let {
            if (it is Listener<*>) {
                (it as Listener<Any>).onItemSelected(this)
            }
        }

        // initialized keeps onFinishing to one call per instance even if onPause repeats while
        // finishing.
        if (this.isFinishing && !this.initialized) {
            this.initialized = true
            onFinishing()
        }
    }

    open fun onFinishing() {

    }

    override fun onResume() {
        super.onResume()
        listenerRef.get()?.let {
            if (it is Listener<*>) {
                (it as Listener<Any>).onItemCancelled(this)
            }
        }
    }

    protected var initialized: Boolean = false
}
