/*
 * Room DAO for the module_localization_info table, holding one info row per module_id, with the
 * same update-then-insert upsert used for localization rows.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationInfoEntity

@Dao
interface LocalizationInfoDao {

    /**
     * Update first so existing module rows take the new data; the IGNORE insert then adds only
     * modules not yet stored. DbStorage runs this inside its transaction.
     */
    suspend fun setModuleLocalizations(entities: List<ModuleLocalizationInfoEntity>) {
        updateOld(entities)
        insertNew(entities)
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateOld(items: List<ModuleLocalizationInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNew(items: List<ModuleLocalizationInfoEntity>): List<Long>

    /**
     * Room expands the list into one bound value per id, and an empty list matches no rows.
     */
    @Query("DELETE FROM module_localization_info WHERE module_id in (:moduleIds)")
    suspend fun deleteAll(moduleIds: List<String>)

    @Query("SELECT * FROM module_localization_info WHERE module_id in (:moduleIds)")
    suspend fun getModulesLocalizationInfo(moduleIds: List<String>): List<ModuleLocalizationInfoEntity>

    @Query("SELECT * FROM module_localization_info")
    suspend fun getAll(): List<ModuleLocalizationInfoEntity>
}
