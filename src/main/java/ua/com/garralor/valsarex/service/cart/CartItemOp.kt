/*
 * Operations on a cart item: Add accepts only a local id plus a quantity, while Remove and the
 * quantity changes, grouped under Added, accept any CartItemId.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.products.ProductQty

sealed class CartItemOp{
    abstract val itemId: CartItemId

    data class Add(
        override val itemId: CartItemId.Local,
        val qty: ProductQty,
    ): CartItemOp()

    sealed class Added: CartItemOp()

    data class Remove(override val itemId: CartItemId): Added()

    /**
     * Set carries an absolute quantity, while Increase and Decrease carry only the id.
     */
    sealed class Qty: Added(){
        data class Set(override val itemId: CartItemId,val qty: ProductQty): Qty()
        data class Increase(override val itemId: CartItemId): Qty()
        data class Decrease(override val itemId: CartItemId): Qty()
    }
}
