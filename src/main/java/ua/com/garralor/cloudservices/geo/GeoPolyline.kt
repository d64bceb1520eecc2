/*
 * Polyline data: points, color, z-order and click action, compared with id.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng

data class GeoPolyline(
    private val id: Int,
    val latLngs: List<LatLng>,
    val color: Int,
    val zIndex: Float,
    val onClick: () -> Unit
)
