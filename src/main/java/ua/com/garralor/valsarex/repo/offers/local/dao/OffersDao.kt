package ua.com.garralor.valsarex.repo.offers.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity

@Dao
internal interface OffersDao {
    /**
     * Upsert updates a row with the same id in place, so saving an offer again keeps its popular
     * mark (a REPLACE would delete the row and cascade to the mark).
     */
    @Upsert
    suspend fun saveOffers(entities: List<OfferEntity>)

    /**
     * Emits whenever the table changes; the return type is not nullable even though the id may
     * match no row.
     */
    @Transaction
    @Query("SELECT * FROM OfferEntity WHERE id = :offerId")
    fun getOfferFlow(offerId: Int): Flow<OfferEntity>

    @Query("DELETE FROM OfferEntity")
    suspend fun clear()
}
