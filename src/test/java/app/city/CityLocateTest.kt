package app.city

import android.app.Application
import android.os.Looper
import android.view.View
import app.city.find.ChoiceDialog
import app.city.find.FindActivityDialogCallback
import app.city.find.FindDialog
import app.di2.ApplicationSource
import app.font.core.AppHolder
import com.google.gson.Gson
import com.abb.selectcity02.ui.FindActivity
import com.abb.selectcity02.ui.FindIpActivity
import com.yzs.phonefont.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The locate row of the city search: PermissionClickListener opens the locate screen once the permissions it asks
 * are held; the choice dialog that it shows otherwise prompts only on its second choice.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class CityLocateTest {

    @Test
    fun theLocateRowOpensTheLocateScreen() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FindActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.city_find_locate)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FindIpActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun onlyTheSecondChoicePrompts() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        // The dialogs' width reads the screen through the app holder that the app's start fills.
        app.base.ui2.AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        val activity = Robolectric.buildActivity(FindActivity::class.java).setup().get()
        for (choice in 0..1) {
            val choiceDialog = ChoiceDialog()
            choiceDialog.showForResult(activity.supportFragmentManager, "").subscribeBy(onNext = FindActivityDialogCallback(activity))
            shadowOf(Looper.getMainLooper()).idle()
            (if (choice == 0) choiceDialog.binding.firstChoice else choiceDialog.binding.secondChoice).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            if (choice == 0) assertNull(activity.dialog)
        }
        assertTrue(activity.dialog is FindDialog)
        assertTrue(activity.dialog!!.isAdded)
    }
}
