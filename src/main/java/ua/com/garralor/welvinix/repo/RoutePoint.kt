/*
 * Describes one ordered point on a route, with its title, type and map coordinates.
 */
package ua.com.garralor.welvinix.repo

import com.google.android.gms.maps.model.LatLng

data class RoutePoint(
    val position: Int,
    val title: String,
    val type: PointType,
    val latitude: Double,
    val longitude: Double,
) {
    /**
     * Built once at construction from latitude and longitude; being declared in the body, it is
     * left out of equals, hashCode and copy.
     */
    val latLng: LatLng = LatLng(latitude, longitude)
}
