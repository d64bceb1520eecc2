/*
 * Holds an optional split header plus one state flow per cart item.
 */
package ua.com.garralor.valsarex.ui.cart.split

import kotlinx.coroutines.flow.StateFlow

data class CartSplitModel(
    val header: CartSplitHeaderModel?,
    val itemFlows: List<StateFlow<CartItemModel>>,
)
