/*
 * Converts between stored category entities and Category models in both directions, and turns
 * popular-category id lists into entities. Reading rebuilds one level of children, sorted by
 * stored sortOrder. Writing flattens nested children recursively, storing each category's position
 * among its siblings as sortOrder and a missing parent as -1.
 */
package ua.com.garralor.valsarex.repo.categories.local

import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.PopularCategories
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryWithChildrenEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryType

fun List<CategoryEntity>.toCategories() : List<Category> =
    map { it.toCategory() }

/**
 * children defaults to null, so plain entities become categories with no children list.
 */
fun CategoryEntity.toCategory(children: List<Category>? = null) = Category(
    id, parentId, name, level, icon, image, tobacco, adult, children
)

fun List<CategoryWithChildrenEntity>.toCategory(): List<Category> =
    map { entity ->
        val category = entity.category
        // Each child is converted with null children of its own, so only one level of nesting is
        // rebuilt.
        val children = entity.children
            .sortedBy { it.sortOrder }
            .map { it.toCategory() }
        category.toCategory(children)
    }

// Children are flattened before their parent; the sort order is the position among siblings.
fun List<Category>.toCategoryEntities() : List<CategoryEntity> =
    flatMapIndexed { index, category ->
        val children = category.children?.toCategoryEntities() ?: listOf()
        // For [A with children [B, C], D], the result is B(0), C(1), A(0), D(1).
        children + category.toCategoryEntity(index)
    }

// A missing parent is stored as -1.
private fun Category.toCategoryEntity(
    sortOrder: Int) =
    CategoryEntity(id, parentId?:-1, name, icon, image, level, sortOrder, tobacco, adult)

/**
 * The position in the list becomes the sort index: food [7, 3] gives (7, 0) and (3, 1), each
 * tagged with the type's ordinal.
 */
private infix fun List<Int>.toPopularCategoryEntities(type: PopularCategoryType) =
    mapIndexed { index, categoryId ->
        PopularCategoryEntity(categoryId, index, type.ordinal)
    }

/**
 * Food entries come first, and each list is indexed from 0 on its own.
 */
fun PopularCategories.toPopularCategoryEntities(): List<PopularCategoryEntity> =
    (food toPopularCategoryEntities PopularCategoryType.FOOD) +
    (notFood toPopularCategoryEntities PopularCategoryType.NOT_FOOD)
