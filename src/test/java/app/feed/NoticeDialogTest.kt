package app.feed

import android.app.Activity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
}
