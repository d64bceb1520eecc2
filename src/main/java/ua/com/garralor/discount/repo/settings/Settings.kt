/*
 * User display settings: sort order, percent filter, show type, enabled categories.
 */
package ua.com.garralor.discount.repo.settings

data class Settings(
    val sortOrder: SortOrder,
    val filterData: FilterData,
    var showType: ShowType,
    val enabledCategoryIds: Map<String, Boolean>?
)
