/*
 * Declares the Room queries over promotion_items: lookups by one id or a list of ids, full or
 * selective deletion, and three write paths. savePromotions pairs an insert-or-ignore with an
 * update, so stored rows are refreshed in place instead of being replaced.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity
import ua.com.garralor.valsarex.repo.promo.local.entity.UpdatePromoModel

@Dao
interface PromoDao {
    @Query("DELETE FROM promotion_items WHERE id NOT IN (:promotionsInUse)")
    suspend fun clear(promotionsInUse: List<String>)

    @Query("DELETE FROM promotion_items")
    suspend fun clear()

    @Query("SELECT * FROM promotion_items WHERE id = :id")
    suspend fun getPromo(id: String): PromoEntity?

    @Query("SELECT * FROM promotion_items WHERE id in (:promoIds)")
    suspend fun getPromotions(promoIds: List<String>): List<PromoEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnorePromotions(list: List<PromoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePromo(entity: PromoEntity)

    /**
     * Runs inside one transaction, so a failure in the update step also rolls back the rows just
     * inserted.
     */
    @Transaction
    suspend fun savePromotions(list: List<PromoEntity>) {
        PromoSaveHelper.savePromotionsInternal(this, list)
    }
    @Update(entity = PromoEntity::class)
    suspend fun updatePromotions(list: List<UpdatePromoModel>)
}
