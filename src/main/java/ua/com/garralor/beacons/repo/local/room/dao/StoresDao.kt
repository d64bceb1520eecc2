/*
 * Room access to stored stores, covering per-store offers hashes, the RSSI modifier, the offers
 * update time and which store is active. setStoreInfo is the registration entry point: it inserts
 * a new store or refreshes an existing one inside one transaction. The other readers mostly query
 * whichever row has isActive 1.
 */
package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity

@Dao
interface StoresDao {

	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(entity: StoreEntity): Long

	@Query("UPDATE stores SET offersHash = :hash, offersActualHash = :actualHash, rssiModifier = :rssiModifier WHERE id = :storeId")
	suspend fun update(
		storeId: Int,
		hash: String,
		actualHash: String,
		rssiModifier: Float,
	)

	/**
	 * Writes into offersActualHash.
	 */
	@Query("UPDATE stores SET offersActualHash = :actualHash WHERE id = :storeId")
	suspend fun setOffersActualHash(storeId: Int, actualHash: String)

	@Query("UPDATE stores SET offersUpdateTime = :updateTime WHERE id = :storeId")
	suspend fun setOffersUpdateTime(storeId: Int, updateTime: Long)

	@Query("SELECT * FROM stores WHERE id = :storeId")
	suspend fun getStore(storeId: Int): StoreEntity?

	@Query("SELECT * FROM stores WHERE isActive = 1 LIMIT 1")
	fun getActiveStoreFlow(): Flow<StoreEntity?>

	/**
	 * Null when no store is active.
	 */
	@Query("SELECT rssiModifier FROM stores WHERE isActive = 1 LIMIT 1")
	suspend fun getRssiModifier(): Float?

	// Makes the given store the active one, as the other tables' setActiveRecords do.
	@Query("UPDATE stores SET isActive = CASE WHEN id = :storeId THEN 1 ELSE 0 END")
	suspend fun setActiveRecords(storeId: Int)

	/**
	 * Reads and then writes in one transaction. An existing store gets both hashes set to hash and
	 * a new rssiModifier but keeps its isActive. isActive applies only when the row is created,
	 * with offersUpdateTime starting at -1.
	 */
	@Transaction
	suspend fun setStoreInfo(
		storeId: Int,
		hash: String,
		rssiModifier: Float,
		isActive: Boolean,
	) {
		this.getStore(storeId)?.also {
			// store reRegistered
			update(
				storeId = storeId,
				hash = hash,
				actualHash = hash,
				rssiModifier = rssiModifier,
			)
		} ?: run {
			// registration
			insert(
				StoreEntity(
					id = storeId,
					isActive = isActive,
					offersHash = hash,
					offersActualHash = hash,
					rssiModifier = rssiModifier,
					offersUpdateTime = -1L,
				)
			)
		}
	}

	/**
	 * Null when no row has this store id.
	 */
	@Query("SELECT offersHash FROM stores WHERE id = :storeId")
	suspend fun getOffersHash(storeId: Int): String?

	@Query("DELETE FROM stores WHERE isActive = :isActive")
	suspend fun deleteAll(isActive: Boolean)

	/**
	 * Emits the first active store's value, or null with none.
	 */
	@Query("SELECT offersUpdateTime FROM stores WHERE isActive = 1")
	fun getOffersUpdateTimeFlow(): Flow<Long?>

	/**
	 * There is no LIMIT here; with several active stores Room returns the first row, or null when
	 * there are none.
	 */
	@Query("SELECT offersUpdateTime FROM stores WHERE isActive = 1")
	suspend fun getOffersUpdateTimestamp(): Long?
}
