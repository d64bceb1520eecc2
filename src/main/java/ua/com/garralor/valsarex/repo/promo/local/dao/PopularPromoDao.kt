package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.promo.local.entity.PopularPromoEntity
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity

@Dao
interface PopularPromoDao {
    /**
     * Removes only the popular links; the promotion rows they point at stay in promotion_items.
     */
    @Query("DELETE FROM popular_promotions")
    suspend fun clear()

    /**
     * The inner join drops popular entries whose promotion_id has no matching promotion row, so the
     * flow never emits dangling references.
     */
    @Query("SELECT promotion_items.* FROM promotion_items INNER JOIN popular_promotions on promotion_items.id = popular_promotions.promotion_id")
    fun getPopularPromotionsFlow(): Flow<List<PromoEntity>>

    // Ids of promotions that are still active or are referenced by a popular entry.
    @Query("SELECT promotion_items.id FROM promotion_items LEFT JOIN popular_promotions on promotion_items.id = popular_promotions.promotion_id WHERE promotion_items.to_date >=:currentTime OR popular_promotions.promotion_id IS NOT NULL")
    suspend fun getPromotionsInUse(currentTime: Long): List<String>

    /**
     * Upsert updates a row whose key already exists and inserts otherwise, so saving the same
     * popular entry twice leaves one row.
     */
    @Upsert
    suspend fun savePopularPromotion(item: List<PopularPromoEntity>)
}
