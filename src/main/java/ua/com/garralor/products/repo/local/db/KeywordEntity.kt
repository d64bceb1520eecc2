/*
 * Maps one row of the keyword table: a name tied to a category UUID and a popular position.
 */
package ua.com.garralor.products.repo.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets SQLite assign the key on insert.
 */
@Entity(tableName = "keyword")
data class KeywordEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "category_uuid")
    val categoryId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "popular_position")
    val popularPosition: Int
)
