/*
 * Defines reading discounts as flows, by barcode, by name or as the whole set, and a suspending
 * refresh that reports failure as a Result.
 */
package ua.com.garralor.discount.repo.discount

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow

interface DiscountRepo {
    fun getDiscountByBarcodeFlow(barcode: String): Flow<Discount?>
    val discountsFlow: Flow<Discounts?>
    fun getDiscountsByNameFlow(name: String): Flow<List<Discount>>

    /**
     * Update discounts from api
     *
     * @return [Result]<[Unit]>
     */
    suspend fun updateDiscounts(): Result<Unit, Exception>
}
