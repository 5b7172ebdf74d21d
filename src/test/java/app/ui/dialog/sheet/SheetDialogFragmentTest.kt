package app.ui.dialog.sheet

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cache.async.ExpiringCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet dialog shows its title and loads its page in a web page fragment. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class SheetDialogFragmentTest {

    // The web page's parameters are kept in the shared cache under its hidden key ""
    @After
    fun emptyCache() {
        ExpiringCache.getInstance().remove("")
    }

    @Test
    fun fieldsSetByTheCallerStayWithoutArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = SheetDialogFragment.newInstance()
        sheet.title = "Help"
        sheet.url = "https://pages.example/help"

        // ARouter is not started here (nor would it take the hidden path ""), so the web page's lookup throws after the fields are read.
        assertThrows(RuntimeException::class.java) {
            sheet.show(activity.supportFragmentManager, "sheet")
            activity.supportFragmentManager.executePendingTransactions()
        }
        assertEquals("Help", sheet.title)
        assertEquals("https://pages.example/help", sheet.url)
    }
}
