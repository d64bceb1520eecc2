/*
 * Bundles the category list with the id of the default category.
 */
package ua.com.garralor.stores.repo

import ua.com.garralor.common.sdk.Category

data class SystemCategories(
    val defaultCategoryId: String,
    val categories: List<Category>
)
