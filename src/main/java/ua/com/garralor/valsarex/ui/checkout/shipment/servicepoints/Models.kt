/*
 * Converts repository service points into map cluster markers and into list row models. A point is
 * marked selected when its id equals the id of the given selected point. Each item's click is
 * passed back to its source point.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.cloudservices.geo.GeoClusterItem
import ua.com.garralor.valsarex.repo.checkout.ServicePoint

internal fun List<ServicePoint>.toGeoClusterMarkers(
    markerIcon: ServicePointMarkerIcon,
    selected: ServicePoint?,
    onItemClick: (ServicePoint) -> Unit,
): List<GeoClusterItem> {
    // A point without latLng returns null from the lambda and is dropped, so the marker list can
    // be shorter than the input.
    return mapNotNull {
        val selected = selected?.id == it.id
        val icon = markerIcon[selected]

        GeoClusterItem(
            icon = icon,
            onClick = { onItemClick(it) },
            latLng = it.latLng ?: return@mapNotNull null,
            _snippet = it.address,
            _title = it.name,
        )
    }
}

internal fun List<ServicePoint>.toServicePointModels(
    selected: ServicePoint?,
    onItemClick: (ServicePoint) -> Unit,
): List<ServicePointModel> {
    // Every point yields exactly one model, collected into a list presized to the input size.
    return mapTo(ArrayList(size)) {
        val selected = selected?.id == it.id

        ServicePointModel(
            name = it.name,
            address = it.address,
            selected = selected,
            onClick = { onItemClick(it) }
        )
    }
}
