package com.app.citydb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.journal.db.Note
import app.journal.db.WorkLogDao

/**
 * 工作记录库：WorkLogEntity 表
 */
@Database(entities = [Note::class], version = 1, exportSchema = false)
abstract class WorkDatabase : RoomDatabase() {
    abstract fun workDao(): WorkLogDao
}
