/*
 * Lazily provides the tip DAO from one shared TipDatabase. It reuses TipDatabase.instance when
 * set, otherwise it builds a Room database seeded from a prepackaged stream and stores it there.
 */
package app.cache.db

import androidx.room.Room
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.FragmentUtils
import app.font.raw.RawFontCallable
import com.app.citydb.TipDatabase
import app.room.dao.KnowledgeDao

object TipDatabaseHolder {
    /**
     * Computed once on first access. Main-thread queries are permitted, and a missing migration
     * path makes Room recreate the database.
     */
    val dao: KnowledgeDao by lazy {
        val context = FragmentUtils.getApplication()
        // Reuse the shared database instance, building it only when none exists yet
        val db = TipDatabase.instance ?: Room.databaseBuilder(
            context.getApplicationContext(),
            TipDatabase::class.java,
            Base64Decoder.decode(byteArrayOf(), 239)
        ).allowMainThreadQueries()
            .createFromInputStream(RawFontCallable.INSTANCE) // 指定预置数据源
            .fallbackToDestructiveMigration()
            .build()
            .also { TipDatabase.instance = it }
        db.getTipDao()
    }
}
