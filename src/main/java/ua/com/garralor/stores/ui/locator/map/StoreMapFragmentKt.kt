/*
 * Returns the markers sorted by distance from focusLocation and cut to the first five, or fewer if
 * the list is shorter.
 */
package ua.com.garralor.stores.ui.locator.map

import android.location.Location
import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.cloudservices.geo.toLocation

// Keeps the five markers closest to the focus location
internal fun List<GeoMarker>.getNearest(
    focusLocation: Location?
): List<GeoMarker> {
    // A null focusLocation makes every distance null and equal, so the stable sort keeps the first
    // five markers in input order.
    return sortedWith(Comparator { marker1, marker2 ->
        val distance1 = focusLocation?.distanceTo(marker1.latLng.toLocation())
        val distance2 = focusLocation?.distanceTo(marker2.latLng.toLocation())
        compareValues(distance1, distance2)
    }).take(5)
}
