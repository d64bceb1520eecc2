/*
 * Maps repository store records to UI models, formatting stock counts with a localized units
 * template fetched once.
 */
package ua.com.garralor.valsarex.ui.delivery

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ProductStore

suspend fun List<ProductStore>.toDeliveryStoresUiModel(localize: Localize): List<DeliveryStoresUiModel> {
    val units = localize(R.string.valsarex_store_unit_placeholder)

    return map {
        DeliveryStoresUiModel(
            id = it.id,
            name = it.name,
            address = it.address,
            amount = if (it.amount > 0) units.format(it.amount) else ""
        )
    }
}
