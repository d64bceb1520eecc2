/*
 * Represents delivery loading as one of four states: loading, an error with an optional retry
 * action, loaded deliveries, or no city chosen.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.Delivery

sealed class DeliveryState{
    object Loading: DeliveryState()
    data class Error(val retry:(() -> Unit)?):DeliveryState()
    data class Success(val deliveries:List<Delivery>):DeliveryState()
    object CityNotSelected:DeliveryState()
}
