package ua.com.garralor.valsarex.ui.product.shared

import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartItemState

/**
 * The quantity field of an item in the cart: shows the quantity the user asked for; typing sets
 * it, the buttons step it, each through [onOp]; the buttons spin while the change is synced.
 */
fun QtyFieldModel(state: CartItemState, onOp: (CartItemOp.Qty) -> Unit): QtyFieldModel {
    val itemId = state.itemId
    val syncing = state.qty.syncing
    return QtyFieldModel(
        value = state.qty.newValue,
        onValueCommit = { onOp(CartItemOp.Qty.Set(itemId, it)) },
        decrease = QtyFieldButtonModel(syncing) { onOp(CartItemOp.Qty.Decrease(itemId)) },
        increase = QtyFieldButtonModel(syncing) { onOp(CartItemOp.Qty.Increase(itemId)) },
    )
}
