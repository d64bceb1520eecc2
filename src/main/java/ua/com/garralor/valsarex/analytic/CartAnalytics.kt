package ua.com.garralor.valsarex.analytic

import ua.com.garralor.valsarex.service.cart.CartItemState

class CartAnalytics(
    private val analytics: ModuleAnalytics
) {

    /** An add or a removal of the item is logged by ModuleAnalytics with the change of quantity. */
    fun logSyncProduct(state: CartItemState, eventOrigin: EventOrigin): Unit = with(state) {
        analytics.logCartItemQtySynced(itemId.article, qty, eventOrigin.screen)
    }
}
