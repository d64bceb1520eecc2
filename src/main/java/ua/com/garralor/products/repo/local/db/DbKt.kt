/*
 * Builds product.db; on a schema version change Room drops and recreates every table, losing
 * stored data.
 */
package ua.com.garralor.products.repo.local.db

import android.content.Context
import androidx.room.Room

internal fun Db(context: Context): Db {
    return Room.databaseBuilder(context, Db::class.java, "product.db")
        .fallbackToDestructiveMigration()
        .build()
}
