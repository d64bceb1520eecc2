/*
 * Room access to store status rows, where setActiveRecords chooses the active row and callers read
 * it once or as a Flow.
 */
package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity

@Dao
interface StoreStatusDao {
	@Query("SELECT * FROM storeStatus WHERE isActive = 1")
	fun getActiveStoreStatusFlow(): Flow<StoreStatusEntity?>

	/**
	 * Makes the given store's status the active one.
	 */
	@Query("UPDATE storeStatus SET isActive = CASE WHEN storeId = :storeId THEN 1 ELSE 0 END")
	suspend fun setActiveRecords(storeId: Int)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(entityList: List<StoreStatusEntity>)

	@Query("DELETE FROM storeStatus")
	suspend fun deleteAll()

	@Query("SELECT * FROM storeStatus WHERE isActive = 1 LIMIT 1")
	suspend fun getActiveStoreStatus(): StoreStatusEntity?

	suspend fun save(entities: List<StoreStatusEntity>) {
		// Clearing first means the table holds only the given rows afterwards; an empty list
		// leaves it empty.
		deleteAll()
		insert(entities)
	}
}
