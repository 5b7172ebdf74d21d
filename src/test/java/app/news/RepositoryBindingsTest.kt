package app.news

import android.app.Application
import android.view.LayoutInflater
import app.core.ui.main.layout.AdState
import app.ui.layout.FontItemBinding
import app.ui.layout.FontPreviewBinding
import app.ui.layout.TimeProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news tab's mapper (app.constants.Repository) binds the views of the layouts it maps, with or without an inner binding_0 layout. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class RepositoryBindingsTest {

    @Test
    fun repositoryBindsTheBannerAndTemplateViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val banner = AdState.inflate(inflater, null, false)
        assertTrue(banner is TimeProvider)
        assertNotNull(banner.title)
        assertNotNull(banner.mediaContainer)

        val template = FontItemBinding.inflate(inflater, null, false)
        assertTrue(template is FontPreviewBinding)
        assertNotNull(template.actionButton)
        assertNotNull(template.rootLayout)
    }
}
