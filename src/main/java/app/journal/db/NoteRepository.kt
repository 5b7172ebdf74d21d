/*
 * Holds one lazily built Room database and runs each data access on Dispatchers.IO, so callers can
 * suspend without blocking the main thread.
 */
package app.journal.db

import androidx.room.Room
import app.base.ui2.AppHolder
import com.app.citydb.WorkDatabase
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NoteRepository {
    /**
     * The database is built on first access. Tables are dropped and recreated when no migration
     * path exists.
     */
    private val database by lazy {
        Room.databaseBuilder(
            AppHolder.instance.application,
            WorkDatabase::class.java,
            NativeDecoder.decode(byteArrayOf(), 1)
        )
            .enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }

    suspend fun loadAllNotes(): Note {
        return withContext(Dispatchers.IO) {
            database.workDao().latest
        }
    }

    suspend fun loadNotesPage(page: Int, pageSize: Int): List<Note> {
        return withContext(Dispatchers.IO) {
            // For page 2 and pageSize 10, offset is 20 and getLatestLogs gets 30. Dropping 20
            // leaves up to 10 entries, and fewer when rows run out.
            val offset = page * pageSize
            database.workDao().getLatestLogs(offset + pageSize).drop(offset)
        }
    }

    suspend fun insertNote(noteEntity: Note) {
        withContext(Dispatchers.IO) {
            database.workDao().insert(noteEntity)
        }
    }
}
