package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.ui.container.ContainerNav

/**
 * Only Simple products go straight into the cart. Bundles first need options, and other types open
 * the product page.
 */
fun CartService.add(product: Product, nav: (ContainerNav) -> Unit) {
    val article = product.article
    when (product.type) {
        // The item is keyed locally by the article and starts at the product's own qty.
        ProductType.Simple -> handle(CartItemOp.Add(CartItemId.Local(CartItemKey(article)), product.qty))
        ProductType.Bundle -> nav(ContainerNav.ProductBundleOptions(article))
        else -> nav(ContainerNav.Product(article, EventOrigin(Screen.UNDEFINED)))
    }
}

/**
 * One more of the article, counted in pieces: a first one when the cart has none (the loyalty
 * card is sold this way).
 */
fun CartService.increaseProduct(article: String, eventOrigin: EventOrigin) = handle(
    CartItemOp.Add(CartItemId.Local(CartItemKey(article)), ProductQty(0f, decimal = false, minSale = 1f)),
    eventOrigin.screen,
)

// Badge text: empty for no items, capped at "99+"
internal fun toProductsQtyString(qty: Int?): String {
    return if (qty == null || qty == 0) ""
    else if (qty < 99) {
        qty.toString()
    } else "99+"
}
