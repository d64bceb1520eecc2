/*
 * Holds one snapshot of the single-route map: route, polyline and markers, with equality and
 * hashing over all three fields.
 */
package ua.com.garralor.welvinix.ui.route.map.single

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.cloudservices.geo.GeoPolyline
import ua.com.garralor.welvinix.ui.RouteModel

class StateUiModel(
    val route: RouteModel?,
    val polyline: GeoPolyline?,
    val markers: List<GeoMarker>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateUiModel) return false

        if (route != other.route) return false
        if (polyline != other.polyline) return false
        if (markers != other.markers) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, counting a null route or polyline as 0, so equal
     * snapshots always hash alike.
     */
    override fun hashCode(): Int {
        var result = route?.hashCode() ?: 0
        result = 31 * result + (polyline?.hashCode() ?: 0)
        result = 31 * result + markers.hashCode()
        return result
    }

    override fun toString(): String {
        return "StateUiModel(route=$route, polyline=$polyline, markers=$markers)"
    }
}
