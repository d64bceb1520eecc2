/*
 * Maps a repository Product into the buy-section model: stock falls back through orDefault, a
 * missing price stays null, and cashback and cart state start empty.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel
import ua.com.garralor.valsarex.ui.product.orDefault

internal fun Product.toProductBuyModel(): ProductBuyModel =
    ProductBuyModel(
        stock = stock.orDefault(),
        price = price?.toPricesModel(),
        cashback = "",
        cartState = null,
    )
