package ua.com.garralor.valsarex.analytic

import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.getAdded
import ua.com.garralor.valsarex.service.cart.getRemoved

class CartAnalytics(
    private val analytics: ModuleAnalytics
) {

    fun logSyncProduct(state: CartItemState, eventOrigin: EventOrigin): Unit = with(state) {
        when {
            // The logged quantity is the increase, new minus old; going from 2 to 5 logs 3.
            qty.getAdded() -> analytics.logAddToCart(article, qty.newValue.value - qty.value.value, eventOrigin)
            // A removal is logged without a quantity, whatever the size of the drop.
            qty.getRemoved() -> analytics.logRemoveItemFromCart(article, eventOrigin)
        }
    }
}
