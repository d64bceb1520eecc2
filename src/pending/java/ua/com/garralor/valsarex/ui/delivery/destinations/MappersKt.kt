/*
 * Converts a destination into a map marker: the resolver picks the icon by selection state, and
 * the name becomes the label. A destination without coordinates yields null.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver

fun DestinationModel.toGeoMarker(resolver: DestinationsResolver, onClick: () -> Unit): GeoMarker? {
    return GeoMarker(
        id = id,
        latLng = latLng ?: return null,
        icResId = resolver.getMarkerIconId(isSelected),
        address = address,
        label = name,
        onClick = onClick
    )
}
