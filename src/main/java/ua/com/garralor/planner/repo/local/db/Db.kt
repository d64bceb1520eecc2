/*
 * Abstract Room database exposing five DAO accessors as abstract properties; instances come from
 * the Db factory function beside it.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.RoomDatabase

abstract class Db : RoomDatabase() {

    abstract val plannerItemDao: PlannerItemDao
    abstract val plannerListDao: PlannerListDao
    abstract val systemTagsDao: SystemTagsDao
    abstract val userTagsDao: UserTagsDao
    abstract val notificationsDao: NotificationsDao
}
