package com.app.citydb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.model.TipEntity
import app.room.dao.KnowledgeDao

/**
 * 小知识库：由预置的 R.raw.vkj 创建
 */
@Database(entities = [TipEntity::class], version = 1, exportSchema = false)
abstract class TipDatabase : RoomDatabase() {
    abstract fun getTipDao(): KnowledgeDao

    companion object {
        var instance: TipDatabase? = null
    }
}
