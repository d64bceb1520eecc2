package ua.com.garralor.valsarex.ui.product.shared

/**
 * The shared product cards use the same wishlist button model as the composable ones.
 */
typealias ProductWishlistModel = ua.com.garralor.valsarex.ui.product.composable.ProductWishlistModel
