/*
 * Maps a possibly null city to its id, and passes null through unchanged.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.repo.city.City

internal class CheckoutShipmentMethodsViewModelClosure2 : suspend (City?) -> Int? {

    override suspend fun invoke(city: City?): Int? = city?.id

}
