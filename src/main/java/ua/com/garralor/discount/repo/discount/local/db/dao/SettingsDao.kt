/*
 * Declares storage for view and category settings: suspending saves, two updates returning Int,
 * and flows emitting the current view settings (possibly null) and the category list.
 */
package ua.com.garralor.discount.repo.discount.local.db.dao

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.discount.repo.settings.db.CategorySettingsEntity
import ua.com.garralor.discount.repo.settings.db.ViewSettingsEntity

interface SettingsDao {

    suspend fun save(entity: ViewSettingsEntity)

    suspend fun save(entities: List<CategorySettingsEntity>)

    val viewSettingsFlow: Flow<ViewSettingsEntity?>

    val categorySettingsFlow: Flow<List<CategorySettingsEntity>>

    suspend fun updateViewSettings(showType: Int): Int

    suspend fun updateFilterSettings(from: Int, to: Int): Int
}
