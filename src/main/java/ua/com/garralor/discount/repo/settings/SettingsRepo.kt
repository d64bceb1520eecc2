/*
 * Contract for reading and persisting display settings, as a one-shot read or an observable flow,
 * with save overloads for filter, categories and show type.
 */
package ua.com.garralor.discount.repo.settings

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.common.sdk.Category

interface SettingsRepo {

    val settingsFlow: Flow<Settings>

    suspend fun getEnabledCategories(): Map<Category, Boolean>

    suspend fun getSettings(): Settings

    suspend fun save(filters: FilterData)

    suspend fun save(enabledCategoryIds: Map<String, Boolean>)

    suspend fun save(showType: ShowType)

}
