/*
 * Room access to the settings row and to the per-category settings table. Reads are Flows that
 * re-emit on table changes. Writes either replace the whole settings row or split categories into
 * insert-if-new and update-existing.
 */
package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity
import ua.com.garralor.beacons.repo.local.room.entity.OffersCategorySettingsEntity

@Dao
interface SettingsDao {
	@Query("SELECT * FROM settings")
	fun getSettingsFlow(): Flow<OfferSettingsEntity?>

	@Query("SELECT * FROM offers_categories_settings")
	fun getCategoriesFlow(): Flow<List<OffersCategorySettingsEntity>>

	/**
	 * IGNORE keeps existing categories as stored, so updateCategories is needed to change them.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insertNewCategories(entities: List<OffersCategorySettingsEntity>)

	@Update(onConflict = OnConflictStrategy.REPLACE)
	suspend fun updateCategories(entities: List<OffersCategorySettingsEntity>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun saveSettings(entity: OfferSettingsEntity)

	/**
	 * Null until a settings row is saved.
	 */
	@Query("SELECT receivedOffersListLimit FROM settings LIMIT 1")
	suspend fun getReceivedOffersLimit(): Int?
}
