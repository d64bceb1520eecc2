package ua.com.garralor.valsarex.repo.categories.local.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Relation

/** The two lists of popular categories; a row's type is the ordinal. */
enum class PopularCategoryType { FOOD, NOT_FOOD }

/** A row of popular_categories: a category id at its place in the list of its type. */
@Entity(tableName = "popular_categories", primaryKeys = ["id", "type"])
data class PopularCategoryEntity(
    val id: Int,
    @ColumnInfo(name = "sort_order") val sortOrder: Int,
    val type: Int,
)

/** A category with its direct sub-categories. */
data class CategoryWithChildrenEntity(
    @Embedded val category: CategoryEntity,
    @Relation(parentColumn = "id", entityColumn = "parent_category_id")
    val children: List<CategoryEntity>,
)
