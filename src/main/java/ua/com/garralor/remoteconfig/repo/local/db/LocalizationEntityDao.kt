/*
 * Room DAO for the module_localizations table: a bulk upsert, a bulk delete by row key and a full
 * read.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationEntity

@Dao
interface LocalizationEntityDao {

    /**
     * Update first changes rows whose key already exists; the IGNORE insert then adds only the
     * still missing rows. The pair is not atomic on its own, which is why DbStorage wraps it in a
     * transaction.
     */
    suspend fun setAll(entities: List<ModuleLocalizationEntity>) {
        updateOld(entities)
        insertNew(entities)
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateOld(items: List<ModuleLocalizationEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNew(items: List<ModuleLocalizationEntity>): List<Long>

    @Delete
    suspend fun deleteAll(items: List<ModuleLocalizationEntity>)

    @Query("SELECT * FROM module_localizations")
    suspend fun getAll(): List<ModuleLocalizationEntity>
}
