/*
 * Reads and writes category flags and the view-settings row through the database's SettingsDao,
 * exposing reads as flows mapped to domain types. Each view-settings save first tries an update
 * and inserts a full row only when no row was changed.
 */
package ua.com.garralor.discount.repo.settings.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.discount.repo.discount.local.db.DiscountDatabase
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao
import ua.com.garralor.discount.repo.settings.FilterData
import ua.com.garralor.discount.repo.settings.ShowType
import ua.com.garralor.discount.repo.settings.ViewSettings

class SettingsDbStorage(private val db: DiscountDatabase) {
    private val dao: SettingsDao = db.getSettingsDao()

    //region Public Methods
    fun getEnabledCategoryIdsFlow(): Flow<Map<String, Boolean>> {
        return dao.categorySettingsFlow
            .map { it.toEnabledCategoryIds() }
    }

    fun getViewSettingsFlow(): Flow<ViewSettings?> {
        // Null passes through when no view-settings row exists yet.
        return dao.viewSettingsFlow.map { it?.toViewSettings() }
    }

    suspend fun save(showType: ShowType) {
        // A zero update count means no row exists, so a new row is built with the default filter
        // bounds.
        if (dao.updateViewSettings(showType.type) == 0) {
            dao.save(
                ViewSettingsEntity(
                    from = FilterData.Default.from,
                    to = FilterData.Default.to,
                    showType = showType.type
                )
            )
        }
    }

    suspend fun save(enabled: Map<String, Boolean>) {
        dao.save(enabled.toCategorySettingsEntities())
    }

    suspend fun save(data: FilterData) {
        // On the first save the show type defaults to Category.
        if (dao.updateFilterSettings(data.from, data.to) == 0) {
            dao.save(
                ViewSettingsEntity(
                    from = data.from,
                    to = data.to,
                    showType = ShowType.Category.type
                )
            )
        }
    }
    //endregion
}
