/*
 * Room query result that pairs one category row with every category row whose parentId equals its
 * id.
 */
package ua.com.garralor.valsarex.repo.categories.local

import androidx.room.Embedded
import androidx.room.Relation
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity

internal data class CategoryWithSubCategories(
        @Embedded val category: CategoryEntity,
        @Relation(
                parentColumn = "id",
                entityColumn = "parentId"
        )
        val subCategories: List<CategoryEntity>
) {
    /**
     * Sorted once on first access and then cached; sortedBy is stable, so entries with equal
     * sortOrder keep the order Room loaded them in.
     */
    val sortedCategories: List<CategoryEntity> by lazy { subCategories.sortedBy { it.sortOrder } }
}
