package com.app.citydb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.room.KvDao
import app.cache.room.KvItem

/**
 * 键值缓存库：kvlite 表（第 2 版，由 KvMigration1To2 从第 1 版升级）
 */
@Database(entities = [KvItem::class], version = 2, exportSchema = false)
abstract class WorkLogDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
