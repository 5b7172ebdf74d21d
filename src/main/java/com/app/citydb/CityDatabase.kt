package com.app.citydb

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.city.model.CityEntity
import app.database.dao.CityDao
import app.database.dao.RawResourceLoader
import app.font.core.FragmentUtils

/**
 * 城市库：由预置的 R.raw.hct 创建
 */
@Database(entities = [CityEntity::class], version = 1, exportSchema = false)
abstract class CityDatabase : RoomDatabase() {
    abstract fun getDao(): CityDao

    companion object {
        @Volatile
        private var instance: CityDatabase? = null

        fun getInstance(): CityDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(FragmentUtils.getApplication(), CityDatabase::class.java, "city_all.db")
                .createFromInputStream(RawResourceLoader.INSTANCE)
                .build()
                .also { instance = it }
        }
    }
}
