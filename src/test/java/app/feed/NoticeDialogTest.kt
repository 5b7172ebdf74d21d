package app.feed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.config.remote.DialogHelper
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The remote notice: AdSdkManager's popup call shows UpdateConfig's notice dialog, which its close button dismisses. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class NoticeDialogTest {

    @Test
    fun noticeDialogShowsItsTitleAndClosesOnItsButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DialogHelper.getInstance().showSimpleDialog(activity, UpdateConfig.getInstance().delayMs)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.notice_title), dialog.findViewById<TextView>(R.id.notice_title)!!.text.toString())

        dialog.findViewById<TextView>(R.id.notice_close)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun splashKeepsItsTitleLinesHiddenWhenLinksAreOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = UpdateConfig.getInstance()
        config.setForceUpdate(true)
        config.setEnableLinks(false)
        try {
            val view = config.createDialogView(activity, false, true)
            activity.setContentView(view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val info = view.findViewById<LinearLayout>(R.id.splash_info)!!
            // Children: logo, hint, title, subtitle.
            assertEquals(View.GONE, info.getChildAt(2).visibility)
            assertEquals(View.GONE, info.getChildAt(3).visibility)
        } finally {
            config.setForceUpdate(false)
            config.setEnableLinks(true)
        }
    }
}
