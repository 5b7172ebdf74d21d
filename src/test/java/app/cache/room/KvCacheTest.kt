package app.cache.room

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.journal.db.Note
import app.journal.db.NoteRepository
import com.app.citydb.WorkDatabase
import com.app.citydb.WorkLogDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The kvlite store and the work log run through the databases Room makes from their annotations. The
 * repositories (CacheRepository, NoteRepository) open them under a hidden file name (""), which Room refuses, so
 * the databases are opened here in memory with the app's DAOs.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KvCacheTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun kvItemIsPutReadAndDeletedThroughRoom() {
        val db = Room.inMemoryDatabaseBuilder(context, WorkLogDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.kvDao()
        val item = KvItem(key = "city")
        item.text = "Hangzhou"
        item.setIntFlag(true)
        dao.upsert(item)

        val read = dao.findByKey("city")!!
        assertEquals("Hangzhou", read.text)
        assertTrue(read.hasIntValue())

        assertEquals(1, dao.delete(KvItem(key = "city")))
        assertNull(dao.findByKey("city"))
        assertEquals(0, dao.delete(KvItem(key = "city")))
        db.close()
    }

    @Test
    fun upsertOfAKnownKeyKeepsItsCreationTimeAndOneRow() {
        val db = Room.inMemoryDatabaseBuilder(context, WorkLogDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.kvDao()
        dao.upsert(KvItem(key = "k", longValue = 1L, createdAt = 100L, updatedAt = 100L))
        val second = dao.upsert(KvItem(key = "k", longValue = 2L, createdAt = 500L, updatedAt = 500L))

        assertEquals(100L, second.createdAt)
        val read = dao.findByKey("k")!!
        assertEquals(2L, read.longValue)
        assertEquals(100L, read.createdAt)
        assertEquals(500L, read.updatedAt)
        assertEquals(1, dao.count())
        assertFalse(read.hasIntValue())
        db.close()
    }

    @Test
    fun notesComeBackNewestFirstWithinTheLimit() {
        val db = Room.inMemoryDatabaseBuilder(context, WorkDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.workDao()
        for (name in listOf("first", "second", "third")) {
            dao.insert(Note().also { it.name = name })
        }

        assertEquals("third", dao.latest.name)
        assertEquals(listOf("third", "second"), dao.getLatestLogs(2).map { it.name })
        db.close()
    }

    @Test
    fun notePagesHoldPageSizeNotesAfterTheEarlierPages() {
        val db = Room.inMemoryDatabaseBuilder(context, WorkDatabase::class.java).allowMainThreadQueries().build()
        for (name in listOf("first", "second", "third")) {
            db.workDao().insert(Note().also { it.name = name })
        }
        // the repository's database file has a hidden name: the in-memory database stands in its lazy slot
        val slot = NoteRepository::class.java.getDeclaredField("database\$delegate").apply { isAccessible = true }.get(NoteRepository)
        slot.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(slot, db)

        assertEquals(listOf("third", "second"), runBlocking { NoteRepository.loadNotesPage(0, 2) }.map { it.name })
        assertEquals(listOf("first"), runBlocking { NoteRepository.loadNotesPage(1, 2) }.map { it.name })
        db.close()
    }

    @Test
    fun cacheKeysJoinTheirPartsAndLeaveOutAnEmptySuffix() {
        assertEquals("weather:101210101", CacheRepository.buildKey("weather", "101210101"))
        assertEquals("weather:101210101", CacheRepository.buildKey("weather", "101210101", ""))
        assertEquals("weather:101210101:daily", CacheRepository.buildKey("weather", "101210101", "daily"))
    }
}
