/*
 * Declares the database and the two DAOs it hands out.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.RoomDatabase

abstract class ModuleDatabase : RoomDatabase() {

    abstract fun getLocalizationInfoDao(): LocalizationInfoDao

    abstract fun getLocalizationEntityDao(): LocalizationEntityDao
}
