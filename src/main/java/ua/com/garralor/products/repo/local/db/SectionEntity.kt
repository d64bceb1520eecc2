/*
 * One stored section rectangle; category, store and all four coordinates form the key, not id.
 */
package ua.com.garralor.products.repo.local.db

import androidx.room.Entity

@Entity(tableName = "Sections", primaryKeys = ["categoryId", "storeId", "x1", "y1", "x2", "y2"])
data class SectionEntity(
    val id: Int = 0,
    val storeId: Int,
    val categoryId: String,
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int
)
