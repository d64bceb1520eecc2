package ua.com.garralor.valsarex.repo.offers.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity

@Dao
internal interface OffersDao {
    /**
     * REPLACE overwrites a row with the same id, so saving an offer again updates it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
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
