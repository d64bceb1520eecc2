/*
 * Reads a cart's shipping rate, giving null when the cart has no dodo section.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.repo.cart.BigCart

internal class CheckoutShipmentViewModelShippingRateFlowClosure : suspend (BigCart) -> BigCart.Dodo.ShippingRate? {
    override suspend fun invoke(cart: BigCart): BigCart.Dodo.ShippingRate? = cart.dodo?.shippingRate
}
