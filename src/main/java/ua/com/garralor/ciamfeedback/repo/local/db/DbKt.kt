/*
 * Builds a new Room database over the file ciam.db on each call.
 */
@file:JvmName("DbKt")

package ua.com.garralor.ciamfeedback.repo.local.db

import android.content.Context
import androidx.room.Room

fun Db(context: Context): Db {
    return Room.databaseBuilder(context, Db::class.java, "ciam.db").build()
}
