/*
 * Opens planner.db, upgrading through ALL_MIGRATIONS and wiping and recreating the data when no
 * migration path matches the stored version.
 */
@file:JvmName("DbKt")

package ua.com.garralor.planner.repo.local.db

import android.content.Context
import androidx.room.Room

fun Db(context: Context): Db {
    return Room.databaseBuilder(context, Db::class.java, "planner.db")
        .addMigrations(*ALL_MIGRATIONS)
        .fallbackToDestructiveMigration()
        .build()
}
