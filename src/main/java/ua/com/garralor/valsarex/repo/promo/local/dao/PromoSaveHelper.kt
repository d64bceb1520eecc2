/*
 * Inserts only the rows that are new, then updates each row by id. Stored rows get fresh text and
 * dates but keep their deep_link and hash.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity
import ua.com.garralor.valsarex.repo.promo.local.toUpdatePromoModel

internal object PromoSaveHelper {
    suspend fun savePromotionsInternal(dao: PromoDao, list: List<PromoEntity>) {
        dao.insertOrIgnorePromotions(list)
        val updates = list.map { it.toUpdatePromoModel() }
        dao.updatePromotions(updates)
    }
}
