package ua.com.garralor.valsarex.ui.product.wishlist

import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel

/**
 * One wishlist row; cartState is null while the product is not in the cart.
 */
data class WishlistProductModel(
    val article: String,
    val title: String,
    val imageUrl: String,
    val price: PricesModel?,
    val cartState: CartItemState?,
    val inComparison: Boolean,
)
