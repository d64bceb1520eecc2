/*
 * Maps a repository Product to a ProductOfDayModel. Discount, prices and stock become display
 * values, and the stock status and cashback labels are localized through Localize.
 */
package ua.com.garralor.valsarex.ui.main.productofday

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.asStatusText
import ua.com.garralor.valsarex.ui.product.orAvailable
import ua.com.garralor.valsarex.ui.product.toSpannedDiscount
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

suspend fun Product.toProductOfDayModel(localize: Localize): ProductOfDayModel {
    // The stock is resolved once with orAvailable, so the stock field and its status text always
    // come from the same value.
    val availableStock = this.stock.orAvailable()
    return ProductOfDayModel(
        title = name,
        image = image,
        discount = discount.toSpannedDiscount(),
        rating = rating,
        prices = toPricesModel(),
        stock = availableStock,
        stockTitle = availableStock.asStatusText(localize),
        additionalCashback = additionalCashback,
        additionalCashbackLabel = localize(R.string.mc_additional_cashback),
        data = this
    )
}
