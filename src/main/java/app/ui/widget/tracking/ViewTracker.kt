/*
 * Intercepts clicks in fragment view trees so each one is routed and logged. Once a fragment
 * resumes, trackFragment hooks a FragmentDrawListener onto its root view. Every draw then walks
 * the tree and swaps each clickable view's listener for a wrapper. A click goes through
 * reportClick, which either hands the original listener to EventRouter or calls it directly, then
 * logs an analytics event. The fragment list and listener map are held by this singleton until
 * reset clears them.
 */
package app.ui.widget.tracking

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.AnalyticsLogger
import app.log2.Log2
import app.ui.binding2.DefaultListener
import app.tracker.bridge.EventRouter
import app.filter.tags.ReaderState
import com.nativedecode.NativeDecoder

object ViewTracker {
    private val trackedIds = mutableListOf<Int>()
    private val trackedFragments = mutableListOf<Fragment>()
    private val drawListeners = mutableMapOf<Fragment, ViewTreeObserver.OnDrawListener>()

    /**
     * Visits the children depth-first, then the view itself. ViewPager and ViewPager2 are still
     * wrapped, but their pages are not entered.
     */
    private fun trackViewTree(root: View, fragment: Fragment, tag: String) {
        if (root is ViewGroup && root !is ViewPager && root !is ViewPager2) {
            for (i in root.children) {
                trackViewTree(i, fragment, tag)
            }
        }
        wrapClickListener(root, fragment, tag)
    }

    private fun getTracker() = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 164))

    // Reads the click listener currently set on the view through reflection.
    private fun findClickListener(view: View): View.OnClickListener? {
        return try {
            val getListenerInfoMethod = View::class.java.getDeclaredMethod(
                NativeDecoder.decodeToString(byteArrayOf(), 123)
            )
            getListenerInfoMethod.isAccessible = true
            val listenerInfo = getListenerInfoMethod.invoke(view)
            val listenerField =
                listenerInfo.javaClass.getDeclaredField(
                    NativeDecoder.decodeToString(
                        byteArrayOf(),
                        84
                    )
                )
            listenerField.isAccessible = true
            listenerField.get(listenerInfo) as? View.OnClickListener
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun onViewClicked(clickListener: View.OnClickListener, entryName: String, fragment: Fragment, tag: String, v: View) {
        reportClick(clickListener, v, entryName, fragment, tag)
    }

    private fun reportClick(clickListener: View.OnClickListener, v: View, entryName: String, fragment: Fragment, tag: String) {
        // When the router takes the click, the original listener runs later through ClickCallback;
        // otherwise it runs here, right after the router is notified.
        if (EventRouter.instance.shouldTrack(Base64Decoder.decode(byteArrayOf(), 51))) {
            EventRouter.instance.dispatchChanged(fragment, Base64Decoder.decode(byteArrayOf(), 241), ClickCallback(clickListener, v))
        } else {
            EventRouter.instance.dispatchRemoved(fragment, NativeDecoder.decodeToString(byteArrayOf(), 20), DefaultListener())
            clickListener.onClick(v)
        }
        // Logged on both branches, with the tag given to trackFragment and the view's entry name.
        AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 157), mapOf(
            Base64Decoder.decode(byteArrayOf(), 228) to tag,
            NativeDecoder.decodeToString(byteArrayOf(), 2) to entryName
        ))
    }

    // Replaces the view's click listener with one that reports the click first; tagged views are skipped.
    private fun wrapClickListener(view: View, fragment: Fragment, tag: String) {
        if (view.tag == Base64Decoder.decode(byteArrayOf(), 96)) return
        // A view without an id gets a generated one: takeIf yields null, also assigns the new id,
        // and the elvis then reads that new id back.
        val viewId = view.id.takeIf { it != View.NO_ID }
            .also { if (it == null) view.id = View.generateViewId() }
            ?: view.id
        // A generated id has no resource entry, so the lookup throws and the fallback name is
        // used.
        val entryName = try {
            view.context.resources.getResourceEntryName(viewId)
        } catch (e: Exception) {
            NativeDecoder.decodeToString(byteArrayOf(), 187)
        } ?: return
        if (view is EditText) return
        // Views with no click listener, or whose reflective read fails, keep their original
        // behavior.
        val clickListener = findClickListener(view) ?: return
        val tracker = getTracker()
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 227, builder, entryName)
        tracker.info(builder.append(NativeDecoder.decodeToString(byteArrayOf(), 47)).append(view.id).toString())
        // This overwrites any tag the app had set on the view.
        view.tag = Base64Decoder.decode(byteArrayOf(), 250)
        // The wrapper captures the listener read above; a later setOnClickListener by the app
        // replaces the wrapper.
        view.setOnClickListener { v -> onViewClicked(clickListener, entryName, fragment, tag, v) }
    }

    fun trackFragment(fragment: Fragment, tag: String) {
        fragment.lifecycleScope.launchWhenResumed {
            // The check runs inside the coroutine, so repeated calls for one fragment add a single
            // draw listener once it resumes.
            if (fragment in trackedFragments) return@launchWhenResumed
            val view = fragment.view ?: return@launchWhenResumed
            trackedFragments.add(fragment)
            // The fragment's root view must be a ViewGroup, because the cast throws otherwise.
            drawListeners[fragment] = FragmentDrawListener(view as ViewGroup, fragment, tag)
            fragment.view?.viewTreeObserver?.addOnDrawListener(drawListeners[fragment])
        }
    }

    fun reset() {
        trackedFragments.forEach { fragment ->
            fragment.view?.viewTreeObserver?.removeOnDrawListener(drawListeners[fragment])
        }
        drawListeners.clear()
        trackedFragments.clear()
        trackedIds.clear()
    }

    /**
     * Because the walk reruns on every draw, views added after the first pass are also reached.
     */
    class FragmentDrawListener(private val view: View, private val fragment: Fragment, private val tag: String) :
        ViewTreeObserver.OnDrawListener {
        override fun onDraw() = trackViewTree(view, fragment, tag)
    }

    /**
     * Whichever of the two callbacks the router invokes, the original click handler runs with the
     * stored view.
     */
    class ClickCallback(val listener: View.OnClickListener, private val view: View) : DefaultListener() {
        override fun onAdvance(readerState: ReaderState) = listener.onClick(view)
        override fun onStop(readerState: ReaderState) = listener.onClick(view)
    }
}
