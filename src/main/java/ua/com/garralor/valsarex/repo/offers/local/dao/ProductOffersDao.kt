/*
 * Room DAO for the many-to-many links between offers and product articles. Reads join the links
 * back to OfferEntity, and clears work for one article or for all.
 */
package ua.com.garralor.valsarex.repo.offers.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.ProductOffersEntity

@Dao
internal interface ProductOffersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProductOffers(item: List<ProductOffersEntity>)

    /**
     * A link whose offer has no OfferEntity row is left out, because the IN subquery only filters
     * existing offer rows.
     */
    @Query(
        value = """SELECT * FROM OfferEntity 
                   WHERE id IN 
                   (SELECT offerId FROM ProductOffersEntity
                    WHERE productArticle = :article)"""
    )
    /**
     * Room's Flow emits again whenever the queried tables change.
     */
    fun getProductOffers(article: String): Flow<List<OfferEntity>>

    @Query(value = "DELETE FROM ProductOffersEntity WHERE productArticle = :article")
    suspend fun clearProductOffers(article: String)

    /**
     * With no argument, deletes the links of every article.
     */
    @Query(value = "DELETE FROM ProductOffersEntity")
    suspend fun clearProductOffers()
}
