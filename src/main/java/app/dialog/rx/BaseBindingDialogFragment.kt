/*
 * Hosts a data-binding layout inside a dialog whose window size, background, elevation and gravity
 * come from overridable members, and returns the dialog's results to callers as an Observable.
 * createView stores the binding from createBinding. onActivityCreated posts a frame callback that
 * makes the fragment the binding's lifecycle owner and then calls onBindingReady. onCreateDialog
 * returns BindingDialog, which applies the window settings. show2 and emitResult share one lazily
 * created presenter, so results posted by the dialog reach the Observable that show2 returned.
 */
package app.dialog.rx

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.ui2.BaseDialogFragment
import app.base.ui2.ScreenUtils2
import app.ui.drawable.shape.RoundRectDrawable
import app.util.dpToPx
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

abstract class BaseBindingDialogFragment<T : Any> : BaseDialogFragment() {

    companion object {
        /**
         * Runs in the frame callback from bindOnNextFrame; the lifecycle owner is set only when
         * createBinding returned a binding, but onBindingReady is called either way.
         */
        private fun applyBindingLifecycle(fragment: BaseBindingDialogFragment<*>, frameTimeNanos: Long) {
            val binding = fragment.binding
            if (binding != null) {
                binding.lifecycleOwner = fragment
            }
            fragment.onBindingReady()
        }
    }

    /**
     * Height passed to Window.setLayout when aspectRatio is not positive.
     */
    open val fixedHeight: Int
        get() = WRAP_CONTENT

    var aspectRatio: Float = 0f  // e.g. 16f/9f for 16:9; takes priority over fixedHeight when > 0

    /**
     * A negative value leaves the decor view's elevation unchanged; zero or more is applied
     * directly.
     */
    open val elevation: Int
        get() = -1

    /**
     * NO_GRAVITY means the window's gravity is not set by this class.
     */
    open val gravity: Int
        get() = Gravity.NO_GRAVITY

    private var binding: ViewDataBinding? = null

    /**
     * Filled on first use by getPresenter, so show2 and emitResult talk to the same instance.
     */
    private var presenter: FragmentResultDisposable<T>? = null

    open fun onBindingReady() {}

    abstract fun createPresenter(): FragmentResultDisposable<T>
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding?

    open fun onConfigureWindow(window: Window) {}

    /**
     * The default is one white rounded rectangle, created on first call and reused afterwards.
     */
    open fun getBackgroundDrawable(): Drawable = backgroundLazy.value

    private val backgroundLazy = lazy {
        val drawable = RoundRectDrawable(context, Color.WHITE)
        // The 8 dp corner radius is set only if a context is attached when the lazy value is first
        // read.
        context?.let { drawable.cornerRadius2 = it.dpToPx(8).toFloat() }
        drawable
    }

    /**
     * Total horizontal margin of 72 dp, e.g. a 1080 px screen at density 3 gives 1080 - 216 = 864
     * px; without a context, 72 raw pixels are subtracted.
     */
    open fun getDialogWidth(): Int {
        return ScreenUtils2.screenWidth - (context?.dpToPx(72) ?: 72)
    }

    private fun getPresenter(): FragmentResultDisposable<T>? {
        if (presenter == null) {
            presenter = createPresenter()
        }
        return presenter
    }

    /**
     * Reaches a subscriber only if someone subscribed to the presenter's current Observable;
     * otherwise the value is dropped.
     */
    open fun emitResult(result: T) {
        getPresenter()?.postResult(result)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so the frame callback can set its lifecycle owner and teardown can unbind it.
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defers binding setup and onBindingReady to the next frame instead of running them inside
        // this lifecycle call.
        bindOnNextFrame()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme, only without a title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the value chosen by setStyle in onCreate.
        return BindingDialog(requireContext(), theme)
    }

    /**
     * Besides unbinding, this drops the reference, so a later frame callback skips setting the
     * lifecycle owner.
     */
    fun unbindBinding() {
        binding?.apply {
            unbind()
            lifecycleOwner = null
        }
        binding = null
    }

    fun bindOnNextFrame() {
        Choreographer.getInstance().postFrameCallback { frameTimeNanos ->
            applyBindingLifecycle(this, frameTimeNanos)
        }
    }

    inner class BindingDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(getBackgroundDrawable())
                val contentWidth = getDialogWidth()
                // Example: width 864 with aspectRatio 16/9 gives 864 / 1.777… = 486; a zero or
                // negative width falls back to fixedHeight.
                val contentHeight = when {
                    aspectRatio > 0f && contentWidth > 0 ->
                        (contentWidth / aspectRatio).roundToInt()
                    else -> fixedHeight
                }
                setLayout(contentWidth, contentHeight)
                // Makes content follow the background's outline, so the rounded corners clip it.
                setClipToOutline(true)
                // Qualified so that the fragment's value is used, not the Window's own elevation
                if (this@BaseBindingDialogFragment.elevation >= 0) {
                    decorView.elevation = this@BaseBindingDialogFragment.elevation.toFloat()
                }
                if (gravity != Gravity.NO_GRAVITY) setGravity(gravity)
                // Called last so subclass settings win over the defaults applied above.
                onConfigureWindow(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clears any decor view padding so the content fills the size set in onCreate.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the binding from the fragment's lifecycle before the views go away.
        binding?.apply {
            unbind()
            lifecycleOwner = null
        }
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks the id up in the fragment's view once and caches the hit; when there is no view or no
     * match, it returns null and caches nothing.
     */
    override fun findCachedView(viewId: Int): View? {
        var fragmentView = viewCache[viewId]
        if (fragmentView == null) {
            fragmentView = view?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = fragmentView
        }
        return fragmentView
    }

    /**
     * The presenter is non-null here because createPresenter returns a non-null value.
     */
    fun show2(
        manager: FragmentManager,
        tag: String?
    ): Observable<T> = getPresenter()!!.showFragment(manager, tag, this)

}
