/*
 * Wraps the Room discount DAO and turns its rows into Discount and Discounts values. Reads are
 * Flows mapped through the converters, and writes are suspend calls. save is the only method that
 * writes data, and it runs the delete and both inserts in one transaction.
 */
package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.withTransaction

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao

class DiscountDbStorage(
    private val db: DiscountDatabase,
) {

    private val dao = db.getDiscountDao()

    suspend fun clearDiscounts() {
        dao.deleteDiscountsData()
    }

    fun getDiscountByBarcodeFlow(barcode: String) = dao.getDiscountByBarcodeFlow(barcode)
        .map { it?.toDiscount() }

    // Matches names containing the given text anywhere
    fun getDiscountsByNameFlow(name: String) = dao.getDiscountsByNameFlow("%$name%")
        .map { it.toDiscounts() }

    fun getDiscountsFlow() = dao.getDiscountsInfoFlow()
        .map { it?.toDiscounts() }

    suspend fun getDiscountsHash(): String? = dao.getDiscountsHash()

    /**
     * The stored Long is taken as milliseconds since the epoch.
     */
    suspend fun getDiscountsUpdatedAt(): Date? = dao.getDiscountsUpdatedAt()?.let(::Date)

    // Replaces all stored discount data within a single transaction
    suspend fun save(storeId: Int, data: Discounts) {
        db.withTransaction {
            dao.deleteDiscountsData()

            val discountsInfoEntity = data.toDiscountInfoEntity(storeId = storeId)
            dao.save(discountsInfoEntity)

            // Each discount row is tagged with the set's hash.
            val discountEntities = data.discounts.toDiscountEntities(hash = data.hash)
            dao.save(discountEntities)
        }
    }

}
