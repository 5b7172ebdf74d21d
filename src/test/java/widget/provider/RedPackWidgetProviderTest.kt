package widget.provider

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.widget.ImageView
import app.widget.core.WidgetController
import com.f.ojj.LauncherIconProvider
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A red-packet widget placed on the home screen shows its style's image, and a tap on it opens the app. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class RedPackWidgetProviderTest {

    @Before
    fun start() {
        // the app's MMKV start-up task does this at launch
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // AdError2 (DiyWidgetInitializer) sets the launcher activity here at the app's start, which stops early (README, Start chain)
        WidgetController.homeActivityClass = Activity::class.java
    }

    @Test
    fun placedWidgetShowsItsImageAndOpensTheHomeActivity() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(LauncherIconProvider::class.java, R.layout.b6v)

        val image = manager.getViewFor(id).findViewById<ImageView>(R.id.g49)!!
        assertEquals(R.drawable.fla, shadowOf(image.drawable).createdFromResId)
        image.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Activity::class.java.name, opened.component?.className)
        assertEquals("widget_launch", opened.getStringExtra("launchType"))
    }

    @Test
    fun everyPlacedWidgetOpensTheHomeActivity() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        for (id in manager.createWidgets(LauncherIconProvider::class.java, R.layout.b6v, 2)) {
            manager.getViewFor(id).findViewById<ImageView>(R.id.g49)!!.performClick()
            assertEquals(Activity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
