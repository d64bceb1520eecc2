/*
 * Maps routes and stores to map polylines and markers with fixed colours and icons; route clicks
 * call the caller's callback, while store and bus-stop markers get empty handlers.
 */
package ua.com.garralor.welvinix.ui.route.map

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.cloudservices.geo.GeoPolyline
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.ui.RouteModel

/**
 * Selected routes get SELECTED_ROUTE_COLOR and 1f as the fourth argument; others get
 * DEFAULT_ROUTE_COLOR and 0f.
 */
fun RouteModel.toGeoPolyline(isSelected: Boolean, onClick: () -> Unit): GeoPolyline = GeoPolyline(
    id, points,
    if (isSelected) SELECTED_ROUTE_COLOR else DEFAULT_ROUTE_COLOR,
    if (isSelected) 1f else 0f,
    onClick
)

private val DEFAULT_ROUTE_COLOR = CommonR.color.medium
private val SELECTED_ROUTE_COLOR = R.color.dodger_blue
val ROUTES_BOUNDS_PADDING = dpToPx(72)

fun Store.toGeoMarker(): GeoMarker = GeoMarker(
    id.toString(), latLng, R.drawable.ic_store_marker, onClick = ::geoMarkerNoOpAction
)

private fun geoMarkerNoOpAction() {

}

/**
 * Uses the route's first point; first() throws NoSuchElementException when points is empty.
 */
fun RouteModel.toBusStopGeoMarker(): GeoMarker = GeoMarker(
    id.toString(), points.first(), R.drawable.ic_bus_stop_marker, onClick = ::busStopGeoMarkerNoOpAction
)

private fun busStopGeoMarkerNoOpAction() {

}
