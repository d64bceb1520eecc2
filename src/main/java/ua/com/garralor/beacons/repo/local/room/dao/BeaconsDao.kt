/*
 * Room data access for the beacons table, with plain insert, update, delete and select calls and a
 * Flow that re-emits the whole table after changes. The two transactional sync methods reuse these
 * calls in a fixed order: read the current rows, delete those not matched in the incoming list,
 * insert the list, then update it when the insert reports conflicts.
 */
package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.BeaconEntity

@Dao
interface BeaconsDao {

    /**
     * IGNORE makes Room skip any row whose key already exists and return -1 at its place, so the
     * returned list lines up with items.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNew(items: List<BeaconEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOld(items: List<BeaconEntity>)

    @Delete
    suspend fun deleteAll(items: List<BeaconEntity>)

    @Query("DELETE FROM beacons WHERE is_active = :isActive")
    suspend fun deleteAll(isActive: Boolean)

    @Query("select * from beacons where is_active = 1")
    suspend fun getAllActive(): List<BeaconEntity>

    @Query("select * from beacons where store_id = :storeId")
    suspend fun getAll(storeId: Int): List<BeaconEntity>

    @Query("select * from beacons")
    fun getAllFlow(): Flow<List<BeaconEntity>>

    /**
     * Only sets the flag; rows of other stores keep their current is_active.
     */
    @Query("UPDATE beacons SET is_active = 1 where store_id = :storeId")
    suspend fun setActiveRecords(storeId: Int)

    // Deletes active rows missing from entities, inserts the new ones and updates existing ones
    @Transaction
    suspend fun setActiveBeacons(entities: List<BeaconEntity>) {
        val allItems = getAllActive()
        // A row counts as matched only when guid, major, minor and itemId all equal some entity's,
        // so other fields may differ; each old row scans the whole new list.
        val toDelete = allItems.filter { old ->
            entities.none { new ->
                old.guid == new.guid && old.major == new.major &&
                        old.minor == new.minor && old.itemId == new.itemId
            }
        }
        deleteAll(toDelete)
        val result = insertNew(entities)
        if (result.hasConflicts()) {
            // Updates every entity, including ones just inserted, so rows that already existed
            // take the incoming field values; without conflicts this step is skipped.
            updateOld(entities)
        }
    }

    // Same as setActiveBeacons, but limited to the rows of one store
    @Transaction
    suspend fun updateBeacons(storeId: Int, entities: List<BeaconEntity>) {
        // Reads every row of the store whatever its is_active, so inactive rows can be deleted
        // here too.
        val allItems = getAll(storeId)
        val toDelete = allItems.filter { old ->
            entities.none { new ->
                old.guid == new.guid && old.major == new.major &&
                        old.minor == new.minor && old.itemId == new.itemId
            }
        }
        deleteAll(toDelete)
        val result = insertNew(entities)
        if (result.hasConflicts()) {
            updateOld(entities)
        }
    }

}
