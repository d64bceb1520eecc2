package ua.com.garralor.discount.repo.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.discount.repo.settings.db.SettingsDbStorage

/**
 * Settings kept in the discount database. Before anything is saved every category is shown, with
 * the default percent range and the grouped list; the sort order is not stored.
 */
internal class SettingsRepoImpl(
    private val dbStorage: SettingsDbStorage,
    private val categoryProvider: CategoryProvider
) : SettingsRepo {

    override val settingsFlow: Flow<Settings> = combine(
        dbStorage.getViewSettingsFlow(),
        dbStorage.getEnabledCategoryIdsFlow()
    ) { view, enabled ->
        Settings(
            sortOrder = SortOrder.default,
            filterData = view?.filterData ?: FilterData.Default,
            showType = view?.showType ?: ShowType.Category,
            // No stored choice keeps every category.
            enabledCategoryIds = enabled.takeIf { it.isNotEmpty() }
        )
    }

    override suspend fun getEnabledCategories(): Map<Category, Boolean> {
        val enabled = dbStorage.getEnabledCategoryIdsFlow().first()
        return categoryProvider.getCategories().associateWith { enabled[it.id] ?: true }
    }

    override suspend fun getSettings(): Settings = settingsFlow.first()

    override suspend fun save(filters: FilterData) = dbStorage.save(filters)

    override suspend fun save(enabledCategoryIds: Map<String, Boolean>) = dbStorage.save(enabledCategoryIds)

    override suspend fun save(showType: ShowType) = dbStorage.save(showType)
}
