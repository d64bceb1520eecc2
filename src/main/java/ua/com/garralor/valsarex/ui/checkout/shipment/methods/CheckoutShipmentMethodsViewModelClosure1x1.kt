/*
 * Suspend predicate that reports whether a city is present, so a null city yields false.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.repo.city.City

internal class CheckoutShipmentMethodsViewModelClosure1x1 : suspend (City?) -> Boolean {

    override suspend fun invoke(city: City?): Boolean = city != null

}
