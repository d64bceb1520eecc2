/*
 * Fits the camera around a screen's content only while the camera has not been moved, using by
 * default a 32 dp padding converted to pixels.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.common.extension.dpToPx

internal val DEFAULT_BOUNDS_PADDING = 32.dpToPx()

fun GeoMap.maybeMoveCameraToBounds(
    markers: List<GeoMarker> = emptyList(),
    polylines: List<GeoPolyline> = emptyList(),
    padding: Int = DEFAULT_BOUNDS_PADDING,
    animate: Boolean = false,
    // Ensure that the camera will move in this location
    focusPoint: LatLng? = null
) {
    if (isCameraMoved().not()) {
        // Points go in this order: focusPoint, then marker positions, then every polyline vertex.
        // For example, a focus point, two markers and a three-point polyline give six points.
        val result = mutableListOf<LatLng>()
        focusPoint?.let { result += it }
        val markerLocations = markers.map { it.latLng }
        val polylinesLocations = polylines.flatMap { it.latLngs }
        result += markerLocations + polylinesLocations
        moveCameraToBounds(result, padding, animate)
    }
}
