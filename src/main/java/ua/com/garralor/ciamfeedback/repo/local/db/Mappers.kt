package ua.com.garralor.ciamfeedback.repo.local.db

import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity
import ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity

internal fun CategoryEntity.toCategory() = Category(id, title, image, priority, reason)

internal fun List<CategoryEntity>.toCategories() = map { it.toCategory() }

internal fun SubCategoryEntity.toCategory() = Category(id, title, "", priority, reason)

internal fun List<Category>.toCategoryEntities() = map { CategoryEntity(it.id, it.title, it.image, it.priority, it.reason) }

internal fun List<Category>.toSubCategoryEntities(parentCategoryId: Long) =
    map { SubCategoryEntity(it.id, it.title, it.priority, it.reason, parentCategoryId) }
