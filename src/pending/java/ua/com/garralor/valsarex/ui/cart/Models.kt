/*
 * Maps cart repository products to display models, and display models to analytics impressions
 * whose quantity is the model state's newQty.
 */
package ua.com.garralor.valsarex.ui.cart

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.Money
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.cart.CartProduct
import ua.com.garralor.valsarex.repo.products.ProductAttribute

/**
 * A null price becomes an empty string, and an empty attribute list gives null attrs rather than
 * an empty string.
 */
suspend fun CartProduct.toCartProductModel(
    localize: Localize,
    express: Boolean,
    attributes: List<ProductAttribute>
) = CartProductModel(
    article = article,
    title = title,
    image = image,
    price = price?.format() ?: "",
    state = state,
    info = if (allowNp == false && !express) {
        // Shown only when allowNp is exactly false (null counts as allowed) and the order isn't
        // express.
        localize(R.string.valsarex_pickup_only_available)
    } else null,
    attrs = if (attributes.isEmpty()) null
    else attributes.joinToString(" | ") { "${it.label}: ${it.value}" }
)

fun List<CartProductModel>.toProductImpressions() = map {
    ProductImpression(
        article = it.article,
        title = it.title,
        qty = it.state.newQty
    )
}
