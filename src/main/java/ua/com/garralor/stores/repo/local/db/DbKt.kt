/*
 * Opens the Room database file stores.db, dropping and recreating its tables when no migration
 * path exists.
 */
@file:JvmName("DbKt")

package ua.com.garralor.stores.repo.local.db

import android.content.Context
import androidx.room.Room

fun Db(context: Context): Db = Room
    .databaseBuilder(context, Db::class.java, "stores.db")
    .fallbackToDestructiveMigration()
    .build()
