/*
 * Holds a title, optional map markers and an optional confirm panel for showing service points on
 * a map.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.cloudservices.geo.GeoClusterItem

data class ServicePointsOnMapModel(
    val title: String,
    val markers: List<GeoClusterItem>?,
    val confirmBottom: ServicePointConfirmBottomModel?
)
