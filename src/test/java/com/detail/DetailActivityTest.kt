package com.detail

import android.app.Application
import android.content.Intent
import app.ads.fragment.ConfigManager
import app.ads.plugin.LoginRequest
import app.lifecycle.ApiResult
import com.ixletro.WebPageActivity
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

/** The widget's detail target opens the web page of its word under the content account's page url, then closes. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class DetailActivityTest {

    private fun open(callbackUrl: String?): Pair<DetailActivity, Intent?> {
        ConfigManager.getInstance().usage.value = callbackUrl?.let {
            ApiResult.success(LoginRequest("feed").apply { this.callbackUrl = it })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("", "word")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).create().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun opensTheWebPageOfTheWordAndCloses() {
        val (activity, started) = open("https://pages.example/?q=")

        assertEquals(WebPageActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAContentAccountNothingOpens() {
        val (activity, started) = open(null)

        assertNull(started)
        assertTrue(activity.isFinishing)
    }
}
