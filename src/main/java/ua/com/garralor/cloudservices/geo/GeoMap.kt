/*
 * Map operations for callers: camera moves, bound fitting, marker and polyline replacement, and
 * the my-location layer. isCameraMoved gates automatic fitting.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng

interface GeoMap {
    fun moveCameraTo(point: LatLng, zoom: Float, animate: Boolean)
    fun moveCameraToBounds(points: List<LatLng>, padding: Int, animate: Boolean)
    fun isCameraMoved(): Boolean
    fun setMarkers(markers: List<GeoMarker>)
    fun setPolylines(polylines: List<GeoPolyline>)
    fun setMyLocationEnabled(enabled: Boolean)
}
