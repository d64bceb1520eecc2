package ua.com.garralor.discount.catalog.repo

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.repo.discount.Discounts

/**
 * The discounts of one catalog, served to the discount screens in place of the store's automatic
 * discounts.
 */
class CatalogDiscountRepo(
    private val catalogId: Int,
    private val moduleRepo: ModuleRepo
) : DiscountRepo {

    override val discountsFlow: Flow<Discounts?>
        get() = moduleRepo.getDiscountsFlow(catalogId)

    override fun getDiscountByBarcodeFlow(barcode: String): Flow<Discount?> =
        moduleRepo.getDiscountByBarcodeFlow(catalogId, barcode)

    override fun getDiscountsByNameFlow(name: String): Flow<List<Discount>> =
        moduleRepo.getDiscountsByNameFlow(catalogId, name).map { it.orEmpty() }

    override suspend fun updateDiscounts(): Result<Unit, Exception> = moduleRepo.fetchDiscounts(catalogId)
}
