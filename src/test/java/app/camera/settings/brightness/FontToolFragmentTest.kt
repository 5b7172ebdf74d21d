package app.camera.settings.brightness

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.app.Application
import app.base.ui2.AppHolder
import app.camera.permission.AdLoaderService
import app.di2.ApplicationSource
import app.permission.PermissionHelper
import app.permission.PermissionResult
import com.google.gson.Gson
import app.databinding.mapper3.settings.FontBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tools tab page: its options button opens the two-choice picker; the second choice shows the wait dialog and asks
 * for the page's permission, and a granted answer closes the dialog and marks the page's state as allowed. The
 * permission names are hidden strings (the request asks for none), so the request is granted at once here.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class FontToolFragmentTest {
    private lateinit var page: FontToolFragment

    @Before
    fun setUp() {
        // The app's start sets the application source that the dialogs' screen sizes read
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = FontToolFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    private fun choose(second: Boolean) {
        (page.binding as FontBinding).optionsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.childFragmentManager.fragments.filterIsInstance<FontPickerPage>().single()
        val choices = picker.getBinding()
        (if (second) choices.textItem2 else choices.textItem1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun secondChoiceAsksForThePermissionAndAGrantClosesTheDialog() {
        choose(second = true)

        assertEquals(true, (page.viewModel as AdLoaderService).loadingLiveData.value)
        assertFalse(page.optionsDialog!!.isAdded)
        assertFalse(page.childFragmentManager.fragments.any { it is FontPickerPage })
    }

    @Test
    fun firstChoiceAsksNothing() {
        choose(second = false)

        assertNull((page.viewModel as AdLoaderService).loadingLiveData.value)
        assertFalse(page.parentFragmentManager.fragments.any { it is LayoutFragment })
    }

    @Test
    fun aCancelledPermissionRequestIsNotAGrant() {
        val activity = page.requireActivity()
        val results = mutableListOf<PermissionResult>()
        PermissionHelper(activity).request(Manifest.permission.CAMERA).subscribe { results.add(it) }
        // A cancelled or interrupted request answers with empty arrays
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))
        assertEquals(listOf(false), results.map { it.granted })
    }
}
