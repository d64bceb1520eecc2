/*
 * Converts between the category-flag map and its Room rows, and from the stored view-settings row
 * to the ViewSettings model.
 */
package ua.com.garralor.discount.repo.settings.db

import ua.com.garralor.discount.repo.settings.FilterData
import ua.com.garralor.discount.repo.settings.ShowType
import ua.com.garralor.discount.repo.settings.ViewSettings

fun Map<String, Boolean>.toCategorySettingsEntities(): List<CategorySettingsEntity> {
    return this.map { CategorySettingsEntity(id = it.key, isEnabled = it.value) }
}

fun List<CategorySettingsEntity>.toEnabledCategoryIds(): Map<String, Boolean> {
    // If two rows share an id, associate keeps the last one.
    return this.associate { it.id to it.isEnabled }
}

fun ViewSettingsEntity.toViewSettings(): ViewSettings {
    val filterData = FilterData(from = from, to = to)
    // ShowType's get operator turns the stored integer code back into a show type.
    val showType = ShowType[this.showType]
    return ViewSettings(filterData = filterData, showType = showType)
}
