/*
 * Turns a cart split into a pair of its shipment type and the asState value of its items.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.asState
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

internal class CheckoutShipmentMethodsViewModelClosure7 :
    suspend (BigCart.Split?) -> Pair<ShipmentType?, Any?> {

    /**
     * A null split still yields a pair, and both parts of that pair are null.
     */
    override suspend fun invoke(
        split: BigCart.Split?
    ): Pair<ShipmentType?, Any?> =
        split?.shipmentType to split?.items?.asState()

}
