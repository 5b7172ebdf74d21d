/*
 * Room data access for the kvlite table, keyed by the string key column. Plain inserts replace the
 * row on a key conflict. upsert looks the key up first, inside one transaction, so that an
 * existing row keeps its creation time. upsertAll passes each item through upsert and returns the
 * same list, with its items changed in place.
 */
package app.cache.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {
    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(item: KvItem)

    @Update
    abstract fun update(item: KvItem)

    @Delete
    abstract fun delete(item: KvItem): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<KvItem>)

    @Transaction
    open fun upsert(item: KvItem): KvItem {
        // Timestamps are filled only when zero, so an updatedAt set by the caller is kept as
        // given.
        val now = System.currentTimeMillis()
        if (item.createdAt == 0L) item.createdAt = now
        if (item.updatedAt == 0L) item.updatedAt = now

        val existing = findByKey(item.key)
        if (existing != null) {
            // preserve created_at
            item.createdAt = existing.createdAt
            update(item)
        } else insert(item)
        return item
    }
    @Transaction
    open fun upsertAll(list: List<KvItem>): List<KvItem> {
        list.forEach { upsert(it) }
        return list
    }
    @Update
    abstract fun updateAll(items: List<KvItem>): Int
    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvItem?

}
