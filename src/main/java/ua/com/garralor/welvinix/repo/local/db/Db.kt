/*
 * Declares the Room database with four DAOs, and a factory that opens it and discards all data
 * when no migration covers a version change.
 */
package ua.com.garralor.welvinix.repo.local.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class Db : RoomDatabase() {
    abstract val freeBusesInfoDao: FreeBusesInfoDao
    abstract val routeInfoDao: RouteInfoDao
    abstract val routeScheduleDao: RouteScheduleDao
    abstract val routePointsDao: RoutePointsDao

}

fun Db(context: Context): Db {
    return Room.databaseBuilder(context, Db::class.java, "free_buses.db")
        .fallbackToDestructiveMigration()
        .build()
}
