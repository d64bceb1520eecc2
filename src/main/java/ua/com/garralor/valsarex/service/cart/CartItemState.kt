/*
 * Holds a cart item's id, quantity state, comment and screen, and derives from them whether it
 * counts as in the cart.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.products.ProductQty

data class CartItemState(
    val itemId: CartItemId,
    val qty: CartItemQty,
    val comment: String?,
    val screen: Screen
){
    val inCart: Boolean
        get() {
            // A pending removal only counts while the new quantity is still above zero.
            val removing = qty.syncingValue?.let { isRemove(qty.value, it) } == true
            // A zero confirmed quantity always means not in cart, whatever is pending.
            return !qty.added &&
                    (!removing || !qty.newValue.isMoreThenZero()) &&
                    !qty.value.isZero()
        }

    companion object{
        /**
         * Lets callers pass plain quantities; newQty defaults to qty, so the state starts
         * unmodified and not syncing.
         */
        operator fun invoke(itemId: CartItemId, qty: ProductQty, newQty: ProductQty = qty, comment: String?, screen: Screen = Screen.UNDEFINED) =
            CartItemState(
                itemId,
                CartItemQty(qty, newQty),
                comment,
                screen
            )
    }
}
