package app.ads.splash

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import app.ads.loader.AdLoader
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import app.storage.MmkvPrefs
import app.ui.dialog.PolicyDialogFragment
import app.ui.dialog.PromptDialogFragment
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain), so the tests run on a
// plain one; App's application component (app.di2.AppComponent) is what AppHolder would hand out, so a source of the
// test's application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyStepTest {

    private lateinit var activity: FragmentActivity
    private var result: Boolean? = null

    @Before
    fun setUp() {
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        MMKV.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The launch's privacy step as ProgressViewModel.runAllSteps makes it; its flow gives the step's outcome
    private fun runPrivacyStep() {
        val step = AdLoader().createActivityCloseAction(activity)()
        MainScope().launch { result = step.flow.first() as Boolean }
        idle()
    }

    private fun askPolicy(): PolicyDialogFragment {
        runPrivacyStep()
        return activity.supportFragmentManager.findFragmentByTag(PolicyDialogFragment::class.java.name) as PolicyDialogFragment
    }

    private fun <T : android.view.View> PolicyDialogFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    @Test
    fun firstLaunchShowsThePolicyAndAgreeingKeepsItsTimeAndGoesOn() {
        val dialog = askPolicy()
        assertTrue(dialog.requireDialog().isShowing)

        dialog.find<CheckBox>(R.id.privacy_agree).isChecked = true
        // After the result and the kept time, SdkFacade.clearCache() throws: its delegate is looked up by a hidden
        // route (""), which ARouter refuses (README).
        runCatching { dialog.find<Button>(R.id.privacy_confirm).performClick() }
        idle()

        assertEquals(true, result)
        assertTrue(MmkvPrefs.getInstance().longD > 0L)
    }

    @Test
    fun agreeWithTheBoxUntickedOnlyAsksForTheTick() {
        val dialog = askPolicy()
        dialog.find<Button>(R.id.privacy_confirm).performClick()
        idle()

        assertEquals(activity.getString(R.string.t_q), ShadowToast.getTextOfLatestToast())
        assertNull(result)
        assertEquals(0L, MmkvPrefs.getInstance().longD)
    }

    @Test
    fun declineAsksOnceMoreAndASecondDeclineStopsTheLaunch() {
        askPolicy().find<Button>(R.id.privacy_reject).performClick()
        // The second ask is only committed, not laid out: its footer carries the app name marked by a span whose
        // colour is a hidden string (""), and Color.parseColor("") throws when the text is measured (README).
        activity.supportFragmentManager.executePendingTransactions()
        val prompt = activity.supportFragmentManager.findFragmentByTag(PromptDialogFragment::class.java.name) as PromptDialogFragment
        assertNull(result)

        prompt.requireView().findViewById<Button>(R.id.bg_)!!.performClick()
        idle()

        assertEquals(false, result)
        assertEquals(0L, MmkvPrefs.getInstance().longD)
    }

    @Test
    fun anAgreementKeptFromBeforeGoesOnWithoutTheDialog() {
        MmkvPrefs.getInstance().setLongD(System.currentTimeMillis())
        runPrivacyStep()

        assertEquals(true, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag(PolicyDialogFragment::class.java.name))
    }
}
