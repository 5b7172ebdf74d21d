package app.support.report

import android.app.Application
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The status bar offset adds the status bar height to a view's own height. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WindowStylerTest {

    @Test
    fun aFixedHeightViewNotYetLaidOutKeepsItsHeightPlusTheStatusBar() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }
        WindowStyler.applyStatusBarOffset(context, view)
        assertEquals(50 + WindowStyler.getStatusBarHeight(context), view.layoutParams.height)
    }
}
