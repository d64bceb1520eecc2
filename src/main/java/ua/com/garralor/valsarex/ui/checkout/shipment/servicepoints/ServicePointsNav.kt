/*
 * Describes the two ways to leave service point selection: returning a chosen ServicePoint, or
 * going back without one.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.repo.checkout.ServicePoint

sealed class ServicePointsNav {
    data class BackWithResult(val servicePoint: ServicePoint) : ServicePointsNav()
    data object Back : ServicePointsNav()
}
