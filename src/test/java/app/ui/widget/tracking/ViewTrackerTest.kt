package app.ui.widget.tracking

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class ViewTrackerTest {
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun resetStopsTrackingEveryTrackedFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = PageFragment()
        val second = PageFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, first).add(android.R.id.content, second).commitNow()
        ViewTracker.trackFragment(first, "first")
        ViewTracker.trackFragment(second, "second")
        shadowOf(Looper.getMainLooper()).idle()
        ViewTracker.reset()
        // A tracked view without an id is given one on the next draw
        val child = View(activity)
        (first.requireView() as ViewGroup).addView(child)
        ViewTreeObserver::class.java.getMethod("dispatchOnDraw").invoke(first.requireView().viewTreeObserver)
        assertEquals(View.NO_ID, child.id)
    }
}
