/*
 * Base fragment that inflates its view binding and gets its view model by reading the two type
 * arguments of the subclass's generic superclass. onCreateView creates the binding; onViewCreated
 * then builds the view model and observes its state for the view's lifetime, mapping state tokens
 * onto a lazily created TipView. Visibility reported by onHiddenChanged, onResume and
 * setUserVisibleHint feeds tryLoadData, which calls onLoadData once per view after the fragment is
 * both visible and resumed. onDestroyView resets those flags so a recreated view loads again.
 */
package app.live.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.fragment.visibility.BarDelegate
import app.fragment.visibility.BarFragmentRetriever
import app.fragment.visibility.LazyFragment
import app.ui.tip.TipView
import com.nativedecode.NativeDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.Objects

/**
 * Subclasses must extend this directly with concrete classes for T and M, because both are read
 * from javaClass.genericSuperclass.
 */
abstract class BaseBindingFragment<T : ViewBinding, M : LiveDataViewModel> : LazyFragment() {
    private var loadingView: TipView? = null
    lateinit var binding: T
    lateinit var viewModel: M
    private var loaded = false
    private var visible = false
    /**
     * Set once setUserVisibleHint has been called; while set, onResume keeps the hint's visibility
     * instead of deriving it from isHidden.
     */
    private var hintSet = false
    private var resumed = false

    /**
     * Wraps showLoadingMessage in setLocked(false) and setLocked(true); if no tip view exists yet,
     * the first check is skipped, showLoadingMessage creates one, and the second check locks it.
     */
    fun restartLoading(message: String? = NativeDecoder.decode(byteArrayOf(), 92)) {
        if (loadingView != null) {
            loadingView!!.setLocked(false)
        }
        showLoadingMessage(message)
        if (loadingView != null) {
            loadingView!!.setLocked(true)
        }
    }

    open fun onLoadingMessage(message: String) {
    }

    /**
     * Creates the TipView from the host activity on first use and reuses it afterwards, so the
     * fragment must be attached, since requireActivity throws otherwise.
     */
    fun showLoadingMessage(message: String? = Base64Decoder.decode(byteArrayOf(), 61)) {
        if (loadingView == null) {
            loadingView = TipView(requireActivity())
        }
        loadingView!!.showMessage(message)
    }

    open fun shouldDimBackground(): Boolean {
        return false
    }

    /**
     * Unlike dismissLoading alone, this first clears the lock set by restartLoading before hiding.
     */
    fun hideLoading() {
        if (loadingView != null) {
            loadingView!!.setLocked(false)
        }
        dismissLoading()
    }

    fun dismissLoading() {
        if (loadingView != null) {
            loadingView!!.hide()
        }
    }

    /**
     * The tag combines the retriever prefix, the class name and this instance's identity hash, so
     * each fragment instance gets its own host fragment; its BarDelegate is created only on the
     * first lookup.
     */
    override fun loadData() {
        // 为当前 Fragment 配置系统栏
        val retriever = BarFragmentRetriever.Holder.INSTANCE
        // Fails fast when the fragment is detached, or when it is a dialog fragment whose dialog
        // does not exist yet.
        Objects.requireNonNull(activity, "fragment.getActivity() is null")
        val self: Any = this
        if (self is DialogFragment) {
            Objects.requireNonNull(self.dialog, "fragment.getDialog() is null")
        }
        val tag = StringHelpers.builderOf(
            StringHelpers.builderOf(retriever.tagPrefix).append(javaClass.name).toString()
        ).append(System.identityHashCode(this)).append(".tag.notOnly.").toString()
        val hostFragment = retriever.getHostFragment(childFragmentManager, tag)
        if (hostFragment.delegate == null) {
            hostFragment.delegate = BarDelegate(this)
        }
        val bar = hostFragment.delegate.bar
        // Font darkness follows shouldDimBackground, which defaults to false.
        bar.setDarkFont(shouldDimBackground(), 0.2f)
        val params = bar.params
        val mode = params.mode
        params.enabled = true
        params.mode = mode
        bar.applyPending = true
        bar.commit()
    }

    override fun isReadyToLoad(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
        tryLoadData()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (!hintSet) {
            // Without a user-visible hint, visibility comes from isHidden, so a plainly shown
            // fragment loads on its first resume.
            visible = !isHidden
        }
        tryLoadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        hintSet = true
        tryLoadData()
    }

    /**
     * Example: a hint of true arriving before resume sets visible, but resumed is still false, so
     * nothing runs until onResume; after that, loaded blocks repeat calls.
     */
    private fun tryLoadData() {
        if (!loaded && visible && resumed) {
            onLoadData()
            loaded = true
        }
    }
    open fun onLoadData() {}

    open fun onViewReady() {}
    open fun shouldPreload(): Boolean {
        return false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, container)
    }
    /**
     * Treats the first type argument as the binding class and invokes its static method taking
     * (LayoutInflater, ViewGroup, boolean) with false, so the view is not attached to container
     * here; on a reflection error the stack trace is printed, null is returned and binding stays
     * uninitialized.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // 通过反射获取T的类型，并创建绑定
        val type = javaClass.genericSuperclass
        val tType = type as ParameterizedType
        try {
            val inflateMethod = (tType.actualTypeArguments[0] as Class<*>).getDeclaredMethod(
                NativeDecoder.decode(byteArrayOf(), 4),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            binding = inflateMethod.invoke(
                null,
                inflater,
                container,
                false
            ) as T
            return binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 ViewModel
        try {
            // The second type argument is the view model class, scoped to this fragment through
            // ViewModelProvider(this).
            val viewModelClass =
                ((javaClass.genericSuperclass!!) as ParameterizedType).actualTypeArguments[1] as Class<M>
            viewModel = ViewModelProvider(this).get(viewModelClass)
            observeUiState() // 开始监听 UI 状态
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeUiState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; states other
        // than the three handled here are ignored.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state: AdState? ->
                if (state == AlphaToken.instance) {
                    restartLoading()
                } else if (state == BetaToken.instance) {
                    hideLoading()
                } else if (state is TextToken) {
                    // A text token hides the tip view and forwards its value only when it is
                    // non-null.
                    hideLoading()
                    val message = state.getValue()
                    if (message != null) {
                        onLoadingMessage(message)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the next view run onLoadData again once it is visible and resumed.
        loaded = false
        visible = false
        hintSet = false
        resumed = false
    }
}
