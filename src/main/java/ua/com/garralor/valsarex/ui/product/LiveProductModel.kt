/*
 * Live part of the product screen state: badges plus wishlist and buy sections, either of which
 * may be null.
 */
package ua.com.garralor.valsarex.ui.product

import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.ui.product.shared.BuyModel
import ua.com.garralor.valsarex.ui.product.shared.ProductWishlistModel

data class LiveProductModel(
    val badges: List<Badge>,
    val wishlist: ProductWishlistModel?,
    val buy: BuyModel?,
)
