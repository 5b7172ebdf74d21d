package app.cache.db

import android.app.Application
import androidx.room.Room
import app.font.core.AppHolder
import app.font.list.load.ItemListViewModel
import app.font.list.load.loadFontsCoroutine
import app.font.raw.RawFontCallable
import com.app.citydb.TipDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tips load from the preloaded database (R.raw.vkj, through RawFontCallable) by title and type, through
 * TipDatabaseHolder's DAO into the list model. TipDatabaseHolder names its database by a hidden string (""), which
 * Room refuses, so the database is built here under a file name and handed over through TipDatabase.instance, the
 * shared instance that the holder takes first.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class TipsJobTest {

    @After
    fun tearDown() {
        TipDatabase.instance?.close()
        TipDatabase.instance = null
    }

    @Test
    fun tipsLoadFromThePreloadedDbByTitleAndType() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        AppHolder.app = app
        TipDatabase.instance = Room.databaseBuilder(app, TipDatabase::class.java, "tips-test.db")
            .createFromInputStream(RawFontCallable.INSTANCE)
            .build()

        val viewModel = ItemListViewModel()
        loadFontsCoroutine(viewModel, 2, "Font size")
        val byType = viewModel.items.value!!
        assertEquals(listOf("A larger system font scale makes every app's text bigger."), byType.map { it.item.content })
        assertEquals(listOf(true), byType.map { it.checked })

        loadFontsCoroutine(viewModel, 1, "Brightness")
        val byTitle = viewModel.items.value!!
        assertEquals(listOf("Lower screen brightness saves battery at night."), byTitle.map { it.item.content })
        assertEquals(listOf(false), byTitle.map { it.checked })
    }
}
