/*
 * Moves the database from schema version 1 to 2 by running one SQL statement built by the decoder.
 */
package app.cache.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nativedecode.NativeDecoder

class KvMigration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(NativeDecoder.decode(byteArrayOf(), 228))
    }
}
