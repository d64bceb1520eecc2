/*
 * Room data access for the categories_with_offers table, which links offer ids to category uuids
 * per store. Simple calls insert, update, delete and read rows, and a transactional Flow yields
 * them as OfferWithCategory objects that Room re-emits when the tables read change. The two sync
 * methods reuse these in one transaction: read current rows, delete those absent from the new
 * list, insert, then update on conflict.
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
import ua.com.garralor.beacons.repo.local.room.entity.OfferByCategoryEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferWithCategory

@Dao
interface CategoriesWithOffersDao {

    /**
     * Returns one id per item, -1 where IGNORE skipped an existing key; the sync methods pass this
     * list to hasConflicts.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNew(items: List<OfferByCategoryEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOld(items: List<OfferByCategoryEntity>)

    @Delete
    suspend fun deleteAll(items: List<OfferByCategoryEntity>)

    /**
     * Deletes by flag value alone, so it spans every store.
     */
    @Query("DELETE FROM categories_with_offers WHERE is_active = :isActive")
    suspend fun deleteAll(isActive: Boolean)

    @Query("select * from categories_with_offers where is_active = 1")
    suspend fun getAllActive(): List<OfferByCategoryEntity>

    @Query("select * from categories_with_offers where store_id = :storeId")
    suspend fun getAll(storeId: Int): List<OfferByCategoryEntity>

    @Query("UPDATE categories_with_offers SET is_active = 1 where store_id = :storeId")
    suspend fun setActiveRecords(storeId: Int)

    /**
     * Returns null for an offer with no row here.
     */
    @Query("select category_uuid from categories_with_offers where offer_id = :offerId limit 1")
    suspend fun getOfferCategoryId(offerId: Int): String?

    @Transaction
    @Query("select * from categories_with_offers")
    fun getAllOffersWithCategoriesFlow(): Flow<List<OfferWithCategory>>

    // Deletes active rows missing from entities, inserts the new ones and updates existing ones
    @Transaction
    suspend fun setActiveCategoriesWithOffers(entities: List<OfferByCategoryEntity>) {
        val allItems = getAllActive()
        // Rows match on offerId plus categoryUuid, so an offer moved to another category counts as
        // absent: an active row (offer 7, uuid A) against an entity (7, B) is deleted and (7, B)
        // is inserted.
        val toDelete = allItems.filter { old ->
            entities.none { new ->
                old.offerId == new.offerId && old.categoryUuid == new.categoryUuid
            }
        }
        deleteAll(toDelete)
        val result = insertNew(entities)
        if (result.hasConflicts()) {
            updateOld(entities)
        }
    }

    // Same as setActiveCategoriesWithOffers, but limited to the rows of one store
    @Transaction
    suspend fun updateCategoriesWithOffers(
        storeId: Int,
        entities: List<OfferByCategoryEntity>
    ) {
        // Reads every row of the store, active or not.
        val allItems = getAll(storeId)
        val toDelete = allItems.filter { old ->
            entities.none { new ->
                old.offerId == new.offerId && old.categoryUuid == new.categoryUuid
            }
        }
        deleteAll(toDelete)
        val result = insertNew(entities)
        if (result.hasConflicts()) {
            // Rewrites all entities so rows that already existed take the incoming values.
            updateOld(entities)
        }
    }
}
