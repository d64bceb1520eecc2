/*
 * Maps a cart split to the asState value of its items, and returns null when the split or its
 * items are null.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.asState

internal class CheckoutShipmentMethodsViewModelModelFlowClosure : suspend (BigCart.Split?) -> Any? {

    override suspend fun invoke(split: BigCart.Split?): Any? =
        split?.items?.asState()

}
