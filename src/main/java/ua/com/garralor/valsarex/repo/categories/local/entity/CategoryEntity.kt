package ua.com.garralor.valsarex.repo.categories.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of categories; top-level categories have parent -1, and sortOrder is the position among
 * siblings.
 */
@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "parent_category_id") val parentId: Int,
    @ColumnInfo(name = "title") val name: String,
    val icon: String,
    @ColumnInfo(name = "image_url") val image: String,
    val level: Int,
    @ColumnInfo(name = "sort_order") val sortOrder: Int,
    val tobacco: Boolean,
    val adult: Boolean,
)
