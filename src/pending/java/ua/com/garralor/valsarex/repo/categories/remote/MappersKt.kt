/*
 * Turns decoded category responses into domain models, dropping tree entries whose id or title is
 * null. Top-level entries become level-1 CategoryGroups whose children recurse with level raised
 * by one and parentId set to the enclosing id.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryGroup

internal fun List<CategoriesResponse>.toCategoryGroups() =
    mapNotNull { response -> response.mapToCategoryGroup() }

private fun CategoriesResponse.mapToCategoryGroup(): CategoryGroup? {
    // A null id or title makes mapNotNull skip this entry and its whole subtree.
    val parentId = id ?: return null
    // Missing sortOrder becomes -1, parentId is fixed at -1, and the icon URL is stored as
    // description.
    val category = Category(
        id = parentId,
        title = title ?: return null,
        level = 1,
        description = iconUrl.orEmpty(),
        sortOrder = sortOrder ?: -1,
        parentId = -1,
        imageUrl = imageUrl.orEmpty(),
        isAdult = adult,
    )
    val subCategories = subCategories?.toSubCategories(parentId = parentId, level = 2).orEmpty()
    return CategoryGroup(category = category, subCategories = subCategories)
}

private fun List<SubCategoryResponse>.toSubCategories(
    level: Int,
    parentId: Int,
): List<CategoryGroup> = mapNotNull { subCategory -> subCategory.toSubCategory(level, parentId) }

private fun SubCategoryResponse.toSubCategory(
    level: Int,
    parentId: Int,
): CategoryGroup? {
    val subCategoryId = id ?: return null
    val category = Category(
        id = subCategoryId,
        title = title ?: return null,
        level = level,
        description = "",
        sortOrder = sortOrder ?: -1,
        parentId = parentId,
        imageUrl = imageUrl.orEmpty(),
        isAdult = adult,
    )
    // For example, a child of a level-2 entry with id 7 gets level 3 and parentId 7.
    val subCategories = subCategories
        ?.toSubCategories(level = level + 1, parentId = subCategoryId)
        .orEmpty()
    return CategoryGroup(category = category, subCategories = subCategories)
}

internal fun List<PopularCategoriesResponse>.toCategories() =
    mapNotNull { response -> response.mapToCategoryItem() }

private fun PopularCategoriesResponse.mapToCategoryItem(): Category? {
    // Popular entries need only an id; title, level and other fields get fixed values.
    return Category(
        id = id ?: return null,
        title = "",
        level = -1,
        description = "",
        sortOrder = sortOrder ?: -1,
        parentId = -1,
        imageUrl = "",
        isAdult = false,
    )
}
