/*
 * Room DAO over cities and their stores. It loads cities with their stores, inserts both with
 * ignore-on-conflict, counts and clears cities, and tracks a chosen store through a non-null
 * selected_store_id. Selection should change through setSelectedStoreId, which clears every mark
 * before setting the new one, so the selected-store queries see at most one row.
 */
package ua.com.garralor.stores.repo.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.stores.repo.local.db.entity.CityEntity
import ua.com.garralor.stores.repo.local.db.entity.CityWithStores
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

@Dao
interface StoresDao {
    /**
     * The transaction makes the cities query and Room's follow-up store query read the same
     * database state.
     */
    @Transaction
    @Query("SELECT * FROM cities")
    suspend fun getCityWithStores(): List<CityWithStores>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveCities(data: List<CityEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveStores(data: List<StoreEntity>)

    @Query("DELETE FROM cities")
    suspend fun clearCities()

    @Query("SELECT COUNT(*) FROM cities")
    suspend fun getCitiesCount(): Int

    @Query("UPDATE stores SET selected_store_id = NULL WHERE selected_store_id IS NOT NULL")
    suspend fun resetSelectedStore()

    @Query(
        "UPDATE stores " +
                "SET selected_store_id = :id " +
                "WHERE id = :id"
    )
    /**
     * Writes the store's own id into its selected_store_id. It returns the count of changed rows,
     * which is 0 if no store has that id, and then nothing stays selected.
     */
    suspend fun setSelectedStoreIdInternal(id: Int): Int

    /**
     * Returns null when no row is marked.
     */
    @Query("SELECT * FROM stores WHERE selected_store_id IS NOT NULL")
    suspend fun getSelectedStore(): StoreEntity?

    @Query("SELECT * FROM stores WHERE selected_store_id IS NOT NULL")
    fun getSelectedStoreFlow(): Flow<StoreEntity?>

    @Query("SELECT * FROM stores WHERE id = :storeId")
    suspend fun getStore(storeId: Int): StoreEntity?

    /**
     * Clears the current selection, then marks the store with [id] as selected.
     */
    suspend fun setSelectedStoreId(id: Int) {
        // Resetting first keeps an earlier selection from remaining marked alongside the new one.
        resetSelectedStore()
        setSelectedStoreIdInternal(id)
    }
}
