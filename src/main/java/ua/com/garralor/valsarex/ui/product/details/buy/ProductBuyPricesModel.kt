/*
 * Holds the buy section's data for a product: a buy button model, optional prices and a cashback
 * text.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel

data class ProductBuyPricesModel(
        val button: ExtraBuyModel,

        val prices: PricesModel?,

        val cashback: String
)
