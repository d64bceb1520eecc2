/*
 * Maps repository products into wishlist row models with cart and comparison state left at their
 * defaults.
 */
package ua.com.garralor.valsarex.ui.product.wishlist

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

/**
 * Keeps list order and maps each product independently; an empty list gives an empty list.
 */
suspend fun List<Product>.toWishlistProductUiModels(localize: Localize): List<WishlistProductModel> =
    map { product ->
        product.run {
            // cartState is null and inComparison false, so the adapter shows the not-in-cart
            // button, no progress and the plain compare icon until other code supplies real
            // values.
            WishlistProductModel(
                article = article,
                title = name,
                imageUrl = image,
                price = toPricesModel(),
                cartState = null,
                inComparison = false
            )
        }
    }
