/*
 * Reads and writes the per-store row of store_free_buses_info. A caller can read the stored hash,
 * or read the whole row either once or as a Flow that re-emits on table changes. Writes replace
 * the row by store_id or change the validity flag for one store or for all stores.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity

@Dao
interface FreeBusesInfoDao {

    /**
     * Returns null when the store has no row.
     */
    @Query("SELECT `hash` FROM `${StoreFreeBusInfoEntity.ENTITY_TABLE_NAME}` where `${StoreFreeBusInfoEntity.COLUMN_STORE_ID}`=:storeId")
    suspend fun getFreeBusesHash(storeId: Int): String?

    @Query("SELECT * FROM `${StoreFreeBusInfoEntity.ENTITY_TABLE_NAME}` where `${StoreFreeBusInfoEntity.COLUMN_STORE_ID}` = :storeId")
    fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<StoreFreeBusInfoEntity?>

    /**
     * One-shot read of the same row that the Flow variant above observes.
     */
    @Query("SELECT * FROM `${StoreFreeBusInfoEntity.ENTITY_TABLE_NAME}` where `${StoreFreeBusInfoEntity.COLUMN_STORE_ID}` = :storeId")
    suspend fun getFreeBusRoutesInfo(storeId: Int): StoreFreeBusInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: StoreFreeBusInfoEntity): Long

    /**
     * The Boolean is stored as 0 or 1, and a store with no row is left unchanged.
     */
    @Query("UPDATE `${StoreFreeBusInfoEntity.ENTITY_TABLE_NAME}` set `${StoreFreeBusInfoEntity.COLUMN_IS_VALID}` = :status where `${StoreFreeBusInfoEntity.COLUMN_STORE_ID}` = :storeId")
    suspend fun setRoutesValidState(storeId: Int, status: Boolean)

    /**
     * With no WHERE clause, this marks the row of every store invalid.
     */
    @Query("UPDATE `${StoreFreeBusInfoEntity.ENTITY_TABLE_NAME}` set `${StoreFreeBusInfoEntity.COLUMN_IS_VALID}` = 0")
    suspend fun setRoutesInvalidState()
}
