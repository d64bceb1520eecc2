/*
 * Room row for one product sort option, where sortOrder records its position in the saved list.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "product_sort_types",
)
internal data class ProductSortTypeEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "title")
    val title: String,
    val sortOrder: Int,
    @ColumnInfo(name = "isAscending")
    val isAscending: Boolean,
)
