/*
 * Base Fragment that keeps its first created view and returns it on later onCreateView calls, so
 * initView and onFragmentReady run only for a fresh view. Hooks run in order: onCreateData and
 * onFragmentReady from onActivityCreated, then onReady through readyTask on each resume.
 * listenerRef may hold a ListenerRegistry that the fragment leaves while resumed and rejoins on
 * pause.
 */
package app.base.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cache.async.RunOnceTask
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/** 全局基础Fragment
 */
abstract class BaseFragment : Fragment() {

    var mView: View? = null
    var isViewCreated: Boolean = false

    open fun getFragmentTitle(): String {
        return ""
    }

    override fun onResume() {
        super.onResume()
        // Unregisters while resumed; onPause adds the fragment back, so it is registered only
        // between a pause and the next resume.
        val l = listenerRef.get()
        if (l != null && l is ListenerRegistry) {
            l.removeListener(this)
        }
        readyTask.run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.remove(NativeDecoder.decode(byteArrayOf(), 120))
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        val l = listenerRef.get()
        if (l != null && l is ListenerRegistry) {
            l.addListener(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A reused view is detached from its previous parent so the framework can attach it again,
        // and isViewCreated is reset so initView and onFragmentReady are skipped.
        val view = mView
        if (view != null) {
            isViewCreated = false
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }
        val layoutId = layoutId
        // A positive layoutId is inflated without attaching; zero or below falls back to
        // createView, which returns null by default.
        val v = if (layoutId > 0) {
            inflater.inflate(layoutId, container, false)
        } else {
            createView(inflater, container)
        }

        mView = v
        isViewCreated = true
        return v
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses get true for a new view and false for a reused one.
        onVisibilityChanged(isViewCreated)
        if (isViewCreated) {
            initView()
        }
    }

    open fun onVisibilityChanged(isViewVisible: Boolean) {

    }

    /**
     * 依赖Activity的onCreate，在此可访问Intent bundle数据
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onCreateData(savedInstanceState)

        if (isViewCreated) {
            onFragmentReady(savedInstanceState)
        }

    }

    /**
     * 依赖create之后执行，但不一定依赖view初始化完成
     */
    open fun onCreateData(bundle: Bundle?) {
    }

    /**
     * 只在view完成初始化之后执行，始终在onResume之前
     */
    open fun onFragmentReady(savedInstanceState: Bundle?) {

    }

    /**
     * Only a ListenerRegistry value is acted on; null or any other object is ignored by onResume
     * and onPause.
     */
    var listenerRef = AtomicReference<Any?>()

    inner class ReadyTask : RunOnceTask() {
        override fun execute() {
            onReady()
        }
    }

    val readyTask = ReadyTask()

    /**
     * 在onResume之后由readyTask触发
     */
    open fun onReady() {
    }

    @get:LayoutRes
    abstract val layoutId: Int

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    /**
     * Falls back to the fragment scope while no view exists, such as before onCreateView.
     */
    val viewScope: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope else fragmentScope

    abstract fun initView()

    open fun findViewCached(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {
    }
}
