/*
 * Builds the product-of-day card model from a Product, but only when its stock is accessible.
 * Otherwise it returns null, so callers get no card.
 */
package ua.com.garralor.valsarex.ui.home.productofday

import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

fun Product.toProductOfDayModel(onClick: () -> Unit) =
    if (stock?.accessible == true) {
        ProductOfDayModel(
            image = image,
            name = name,
            discount = with(discount?.toInt()?.takeIf { it > 0 }) {
                if (this != null) "-$this%" else null
            },
            prices = toPricesModel(),
            onClick = onClick
        )
    } else null
