/*
 * Opens the Room database file for Db and registers ALL_MIGRATIONS so that older schemas can be
 * upgraded.
 */
@file:JvmName("DbKt")

package ua.com.garralor.valsarex.repo.common.local.db

import android.content.Context
import androidx.room.Room

/**
 * Named like a constructor, and every call builds a new database instance.
 */
fun Db(
    context: Context,
    name: String,
) = Room
    .databaseBuilder(
        context,
        Db::class.java,
        name,
    )
    .addMigrations(*ALL_MIGRATIONS)
    .build()
