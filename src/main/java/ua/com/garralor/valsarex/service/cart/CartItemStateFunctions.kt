/*
 * Works out the kind of pending change a CartItemQty holds by comparing its current value with its
 * new value. It also turns a LiteCart or a BigCart into item states keyed by item key, each
 * starting with an undefined screen.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.LiteCart
import ua.com.garralor.valsarex.repo.products.ProductQty

val CartItemQty.increased get() = value < newValue

val CartItemQty.decreased get() = value > newValue

/**
 * A removal goes from above zero to exactly zero, so zero to zero is not a removal.
 */
val CartItemQty.removed get() = isRemove(value, newValue)

val CartItemQty.added get() = value.isZero() && newValue.isMoreThenZero()

/**
 * A drop to zero from a positive value is modified but does not count as processing.
 */
val CartItemQty.processing get() = modified && !removed

// Idle when there are no states or none of them has a pending quantity change
fun Map<CartItemKey, CartItemState>?.isIdle(): Boolean =
    this == null || !values.any { it.qty.modified }

internal fun isRemove(prev: ProductQty, qty: ProductQty) =
    prev.isMoreThenZero() && qty.isZero()


/**
 * When two items share a key, associate keeps the last one.
 */
fun LiteCart.toCartItemStates(): Map<CartItemKey, CartItemState> = items.associate {
    it.id.key to CartItemState(it.id, it.qty, comment = it.comment, screen = Screen.UNDEFINED)
}

fun BigCart.toCartItemStates(): Map<CartItemKey, CartItemState> = items.associate {
    it.id.key to CartItemState(it.id, it.qty, comment = it.comment, screen = Screen.UNDEFINED)
}
