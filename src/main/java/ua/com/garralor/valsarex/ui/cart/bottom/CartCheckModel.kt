/*
 * Bundles the enabled and processing flags with a click callback into one immutable value.
 */
package ua.com.garralor.valsarex.ui.cart.bottom

data class CartCheckModel(
    val enabled: Boolean,
    val processing: Boolean,
    val onClick: () -> Unit
)
