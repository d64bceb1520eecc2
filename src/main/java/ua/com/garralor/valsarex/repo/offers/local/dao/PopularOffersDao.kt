/*
 * Room DAO for popular marks: a table of offer ids whose queries join back to OfferEntity for full
 * offers.
 */
package ua.com.garralor.valsarex.repo.offers.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.PopularOfferEntity

@Dao
internal interface PopularOffersDao {
    /**
     * REPLACE on the offerId key means marking an already popular offer again raises no conflict
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOffers(item: List<PopularOfferEntity>)

    @Query(
        value = """SELECT * FROM OfferEntity 
                   WHERE id IN 
                   (SELECT offerId FROM PopularOfferEntity)"""
    )
    fun getOffersFlow(): Flow<List<OfferEntity>>

    /**
     * Removes only the marks; OfferEntity rows stay.
     */
    @Query(value = "DELETE FROM PopularOfferEntity")
    suspend fun clearOffers()
}
