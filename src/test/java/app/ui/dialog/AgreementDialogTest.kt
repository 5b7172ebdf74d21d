package app.ui.dialog

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import app.storage.MmkvPrefs
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The user-agreement dialog, shown as the app shows its dialogs (show2); nothing in the tree opens it (README). */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class AgreementDialogTest {

    private lateinit var activity: FragmentActivity
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        // App's application component, which AppHolder hands out, for the test's application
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

    // The kept agreement time lives in the JVM-wide MMKV store
    @After
    fun clearAgreementTime() = MmkvPrefs.getInstance().setLongD(0L)

    private fun show(): AgreementDialog {
        val dialog = AgreementDialog.newInstance()
        dialog.show2(activity.supportFragmentManager, "agreement").subscribe { results.add(it) }
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    private fun AgreementDialog.button(id: Int): Button = requireView().findViewById(id)!!

    @Test
    fun agreeWithTheBoxUntickedAsksForTheTickAndDeclineGivesItsResult() {
        val dialog = show()
        val keptTime = MmkvPrefs.getInstance().longD
        dialog.button(R.id.l0r).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.t_q), ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())
        assertEquals(keptTime, MmkvPrefs.getInstance().longD)

        dialog.button(R.id.bg_).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
    }

    @Test
    fun agreeWithTheBoxTickedGivesItsResultAndKeepsItsTime() {
        val dialog = show()
        val startTime = System.currentTimeMillis()
        dialog.requireView().findViewById<CheckBox>(R.id.jef)!!.isChecked = true
        // After the result and the kept time, SdkFacade.clearCache() throws: its delegate is looked up by a hidden
        // route (""), which ARouter refuses (README).
        runCatching { dialog.button(R.id.l0r).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-1), results)
        assertTrue(MmkvPrefs.getInstance().longD >= startTime)
    }

    @Test
    fun aSecondDialogUnderTheSameTagGivesTheDefaultResultAtOnce() {
        show()
        var completed = false
        AgreementDialog.newInstance().show2(activity.supportFragmentManager, "agreement")
            .subscribe({ results.add(it) }, {}, { completed = true })
        assertEquals(listOf(0), results)
        assertTrue(completed)
    }
}
