/*
 * Wishlist state of one product plus the callback that toggles it.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Stable

@Stable
data class ProductWishlistModel(val activated: Boolean, val toggling: Boolean, val toggle: () -> Unit)
