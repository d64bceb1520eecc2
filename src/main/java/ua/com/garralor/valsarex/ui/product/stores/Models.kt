/*
 * Turns store records into display models, formatting each positive stock amount through one
 * localized units template fetched before mapping.
 */
package ua.com.garralor.valsarex.ui.product.stores

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ProductStore

fun List<ProductStore>.toProductStoreModels(localize: Localize): List<ProductStoreModel> {
    val countTemplate = localize(R.string.mc_product_store_units)
    return map { store ->
        val count = if (store.amount > 0) String.format(countTemplate, store.amount) else ""
        ProductStoreModel(name = store.name, address = store.address, count = count)
    }
}
