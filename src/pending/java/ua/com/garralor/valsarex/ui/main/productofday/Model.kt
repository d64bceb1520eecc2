/*
 * Converts a Product into a ProductOfDayModel, formatting discount, prices, stock status and
 * cashback caption through helper functions and the passed-in Localize.
 */
package ua.com.garralor.valsarex.ui.main.productofday

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.asStatusText
import ua.com.garralor.valsarex.ui.product.orDefault
import ua.com.garralor.valsarex.ui.product.toSpannedDiscount
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel

/**
 * Declared suspend; localize resolves both the stock status text and the cashback caption
 * resource.
 */
internal suspend fun Product.toProductOfDayModel2(localize: Localize): ProductOfDayModel {
    // The defaulted stock feeds both the stock field and the status text, so they always match.
    val stock = orDefault(stock = this.stock)
    return ProductOfDayModel(
        stock = stock,
        article = article, type = type,
        name = name, image = image, discount = toSpannedDiscount(discount), rating = rating,
        price = price?.toPricesModel(),
        status = stock.asStatusText(localize),
        cashback = additionalCashback,
        cashbackCaption = localize(R.string.mc_additional_cashback)
    )
}
